// Stand-in for the Compose UI toolkit's DrawScope under the name the app's draw blocks give it: the
// area a block draws in, its draw context (canvas, size, transform) and the line call they make.
package unnamed;

public interface DrawContext extends DrawScope {
    /** The size, width high and height low, as the blocks read it. */
    default long getSizeBits() {
        return getSize();
    }

    /** The draw context: the canvas drawn on, its size and its transform. */
    RecordingCanvas getCanvas();

    /** drawLine: a line from start to end (both packed x high, y low) of width strokeWidth. */
    void drawSegment(long color, long start, long end, float strokeWidth);
}
