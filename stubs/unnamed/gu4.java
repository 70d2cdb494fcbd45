// Stand-in for the Compose foundation's WindowInsets under its obfuscated name: the insets in
// pixels at each side (a bottom, b top, c right, d left) for a density and layout direction.
package unnamed;

public interface gu4 {
    int a(on0 density);

    int b(on0 density);

    int c(on0 density, LayoutDirection layoutDirection);

    int d(on0 density, LayoutDirection layoutDirection);
}
