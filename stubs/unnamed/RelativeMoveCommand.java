// Stand-in for the Compose vector graphics' PathNode.RelativeMoveTo: one command of a vector path.
package unnamed;

public final class RelativeMoveCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveCommand(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }
}
