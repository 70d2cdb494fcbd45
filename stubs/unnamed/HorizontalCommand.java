// Stand-in for the Compose vector graphics' PathNode.HorizontalTo: one command of a vector path.
package unnamed;

public final class HorizontalCommand extends PathCommand {
    public final float x;

    public HorizontalCommand(float x) {
        super(false, false);
        this.x = x;
    }
}
