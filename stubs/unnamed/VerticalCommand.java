// Stand-in for the Compose vector graphics' PathNode.VerticalTo: one command of a vector path.
package unnamed;

public final class VerticalCommand extends PathCommand {
    public final float y;

    public VerticalCommand(float y) {
        super(false, false);
        this.y = y;
    }
}
