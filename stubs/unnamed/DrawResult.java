// Stand-in for the Compose UI toolkit's DrawResult: the draw block a cached draw modifier keeps and runs on each draw.
package unnamed;

public final class DrawResult {
    /** Called with the content draw scope on each draw. */
    public final Callback block;

    public DrawResult(Callback block) {
        this.block = block;
    }
}
