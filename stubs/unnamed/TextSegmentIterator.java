// Stand-in for the Compose UI toolkit's AbstractTextSegmentIterator (accessibility text traversal):
// the text it walks and the range it hands back; following/preceding are the subclass's.
package unnamed;

public abstract class TextSegmentIterator {
    public String text;
    private final int[] segment = new int[2];

    public void initialize(String text) {
        this.text = text;
    }

    public String getText() {
        if (text == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
        }
        return text;
    }

    /** The segment after offset, as {start, end}, or null. */
    public abstract int[] getLineStartOffsets(int offset);

    /** The segment before offset, as {start, end}, or null. */
    public abstract int[] getLineEndOffsets(int offset);

    /** {start, end}, or null for an empty or negative range. */
    public int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        segment[0] = start;
        segment[1] = end;
        return segment;
    }
}
