package unnamed;

/**
 * A name colour as the user picked it, and the colour this app's settings put over it (a state,
 * so that composables reading it redraw when it changes).
 */
public final class ColorMapper {
    public final Object color;
    public final tq2 overrideColor;

    public ColorMapper(Object color, tq2 overrideColor) {
        this.color = color;
        this.overrideColor = overrideColor;
    }

    // The colour before any override.
    public final Object originalColor() {
        return this.color;
    }
}
