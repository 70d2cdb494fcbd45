// Stand-in for the Compose foundation's ColumnScope as a sheet's or a pane's content receives it:
// the column the content is placed in, with the screen's density (the bodies that read it as a
// layout's scope) and a card's content scope; the bodies read nothing else from it.
package unnamed;

public final class Container implements LayoutScope, CardScope {
    @Override
    public float getDensity() {
        return ScreenDensity.value();
    }

    @Override
    public float getFontScale() {
        return android.content.res.Resources.getSystem().getConfiguration().fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public boolean isLookingAhead() {
        return false;
    }
}
