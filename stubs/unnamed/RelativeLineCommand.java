// Stand-in for the Compose vector graphics' PathNode.RelativeLineTo: one command of a vector path.
package unnamed;

public final class RelativeLineCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeLineCommand(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }
}
