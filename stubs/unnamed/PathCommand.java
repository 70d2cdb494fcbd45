// Stand-in for the Compose vector graphics' PathNode: one command of a vector path. isCurve and
// isQuad say whether a following smooth command reflects this one's control point.
package unnamed;

public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    /**
     * As the compiled default-argument constructor: bit 1 of defaults leaves isCurve false and
     * bit 2 leaves isQuad false, so a plain line or move command passes 3.
     */
    public PathCommand(int defaults) {
        this((defaults & 1) == 0, (defaults & 2) == 0);
    }
}
