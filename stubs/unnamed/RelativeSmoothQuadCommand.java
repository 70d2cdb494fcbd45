// Stand-in for the Compose vector graphics' PathNode.RelativeReflectiveQuadTo: one command of a vector path.
package unnamed;

public final class RelativeSmoothQuadCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeSmoothQuadCommand(float dx, float dy) {
        super(false, true);
        this.dx = dx;
        this.dy = dy;
    }
}
