// Stand-in for the Compose vector graphics' PathNode.LineTo: one command of a vector path.
package unnamed;

public final class LineCommand extends PathCommand {
    public final float x;
    public final float y;

    public LineCommand(float x, float y) {
        super(false, false);
        this.x = x;
        this.y = y;
    }
}
