// Stand-in for the Compose text toolkit's MultiParagraph line queries. Nothing is measured here, so
// a text's lines are the parts between its line breaks ('\n').
package unnamed;

public class MultiParagraph {
    protected final String text;
    /** Start offset of each line; a line ends where the next one starts (after its '\n'). */
    protected final int[] starts;
    /** The laid-out text, as TextLayoutResult.multiParagraph.intrinsics gives it. */
    public final ParagraphIntrinsics intrinsics;

    public MultiParagraph(String text) {
        this.text = text;
        this.intrinsics = new ParagraphIntrinsics(new AnnotatedString(text));
        int count = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                count++;
            }
        }
        starts = new int[count];
        int line = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                starts[line++] = i + 1;
            }
        }
    }

    public final int lineCount() {
        return starts.length;
    }

    /** The line holding offset; the text's length maps to the last line. */
    public final int lineForOffset(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + text.length() + "]");
        }
        int line = 0;
        while (line + 1 < starts.length && starts[line + 1] <= offset) {
            line++;
        }
        return line;
    }

    public final int lineStart(int line) {
        return starts[line];
    }

    /** End of the line's visible text, before its '\n'. */
    public final int lineEnd(int line) {
        return line + 1 < starts.length ? starts[line + 1] - 1 : text.length();
    }
}
