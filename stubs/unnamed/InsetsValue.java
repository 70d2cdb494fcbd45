// Stand-in for Compose foundation's WindowInsets: how far each side of a window is covered, in px.
package unnamed;

public interface InsetsValue {
    int getLeft(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);
}
