// Stand-in for the Compose text toolkit's MultiParagraph line queries. Nothing is measured here, so
// a text's lines are the parts between its line breaks ('\n'); each part is one paragraph, laid out
// on one line by an Android StaticLayout when its place is asked for.
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import java.util.ArrayList;
import java.util.List;

public class MultiParagraph {
    protected final String text;
    /** Start offset of each line; a line ends where the next one starts (after its '\n'). */
    protected final int[] starts;
    /** The laid-out text, as TextLayoutResult.multiParagraph.intrinsics gives it. */
    public final ParagraphIntrinsics intrinsics;
    private List<LineBox> infos;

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

    /** Throws where offset lies outside [0, length]. */
    public final void checkOffset(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + text.length() + "]");
        }
    }

    /** One LineBox a paragraph (a line here), stacked from the top; laid out on first use. */
    public final List<LineBox> getInfoList() {
        if (infos == null) {
            List<LineBox> list = new ArrayList<>();
            TextPaint paint = new TextPaint();
            float top = 0f;
            for (int line = 0; line < starts.length; line++) {
                int start = starts[line];
                int end = lineEnd(line);
                String chars = text.substring(start, end);
                StaticLayout layout = StaticLayout.Builder.obtain(chars, 0, chars.length(), paint, Integer.MAX_VALUE / 2)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
                float bottom = top + layout.getHeight();
                list.add(new LineBox(new Text(chars, new Layout2(layout, 0)), start, end, line, line + 1, top, bottom));
                top = bottom;
            }
            infos = list;
        }
        return infos;
    }

    /** The bottom of line, from the text's top. */
    public final float lineBottom(int line) {
        LineBox info = getInfoList().get(line);
        return info.top + info.text.layout.textLayout.getLineBottom(line - info.startLine);
    }
}
