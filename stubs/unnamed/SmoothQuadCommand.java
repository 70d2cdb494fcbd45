// Stand-in for the Compose vector graphics' PathNode.ReflectiveQuadTo: one command of a vector path.
package unnamed;

public final class SmoothQuadCommand extends PathCommand {
    public final float x;
    public final float y;

    public SmoothQuadCommand(float x, float y) {
        super(false, true);
        this.x = x;
        this.y = y;
    }
}
