// Stand-in for the Compose UI toolkit's measure scope of a subcomposing layout (its Scope): the
// layout direction, density and font scale the current measure pass runs with.
package unnamed;

public final class MeasureScopeImpl {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1f;
    public float fontScale = 1f;

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
