// Stand-in for the Compose graphics toolkit's BlendModeColorFilter: a colour tint applied with a blend mode.
package unnamed;

public final class TintFilter {
    /** The blend mode's index (5 is SrcIn). */
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
