// Stand-in for the Compose text toolkit's MultiParagraph line metrics as the input method's cursor
// updates read them: line count, line tops and bottoms, the line at a height and each character's
// box, from the same per-line layouts as MultiParagraph.
package unnamed;

import android.text.Layout;

public final class TextLineMetrics extends MultiParagraph {
    public final int lineCount;

    public TextLineMetrics(String text) {
        super(text);
        this.lineCount = lineCount();
    }

    /** The metrics of a laid-out text. */
    public static TextLineMetrics of(TextLayoutData layout) {
        return new TextLineMetrics(layout.multiParagraph.text);
    }

    public float lineTop(int line) {
        return getInfoList().get(line).top;
    }

    /** The line at height y from the text's top; below the last line gives the last. */
    public int lineForVerticalPosition(float y) {
        int count = getInfoList().size();
        for (int line = 0; line < count; line++) {
            if (y < getInfoList().get(line).bottom) {
                return line;
            }
        }
        return count - 1;
    }

    /** Four floats (left, top, right, bottom) a character of the packed range [start, end). */
    public void fillBoundingBoxes(long range, float[] bounds) {
        int start = (int) (range >> 32);
        int end = (int) range;
        for (int offset = start; offset < end; offset++) {
            LineBox box = getInfoList().get(lineForOffset(offset));
            Layout layout = box.text.layout.textLayout;
            int local = Math.min(offset - box.start, box.text.chars.length());
            float left = layout.getPrimaryHorizontal(local);
            float right = local < box.text.chars.length() ? layout.getPrimaryHorizontal(local + 1) : left;
            int slot = (offset - start) << 2;
            bounds[slot] = Math.min(left, right);
            bounds[slot + 1] = box.top;
            bounds[slot + 2] = Math.max(left, right);
            bounds[slot + 3] = box.bottom;
        }
    }
}
