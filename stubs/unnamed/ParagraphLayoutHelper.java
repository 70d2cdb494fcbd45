// Stand-in for the Compose text toolkit's LayoutHelper: the paragraphs of an android.text.Layout's text (each ends after its '\n') and each one's bidi analysis.
package unnamed;

import android.text.Layout;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParagraphLayoutHelper {
    public final Layout layout;
    private final int[] paragraphEnds;
    private final Bidi[] bidis;
    private final boolean[] analyzed;

    public ParagraphLayoutHelper(Layout layout) {
        this.layout = layout;
        CharSequence text = layout.getText();
        ArrayList<Integer> ends = new ArrayList<>();
        int start = 0;
        do {
            int end = start;
            while (end < text.length() && text.charAt(end) != '\n') {
                end++;
            }
            end = end < text.length() ? end + 1 : text.length();
            ends.add(end);
            start = end;
        } while (start < text.length());
        paragraphEnds = new int[ends.size()];
        for (int i = 0; i < paragraphEnds.length; i++) {
            paragraphEnds[i] = ends.get(i);
        }
        bidis = new Bidi[paragraphEnds.length];
        analyzed = new boolean[paragraphEnds.length];
    }

    /** The paragraph holding offset; upstream, an offset at a paragraph's end stays in it. */
    public int paragraphForOffset(int offset, boolean upstream) {
        int found = Arrays.binarySearch(paragraphEnds, offset);
        int paragraph = found < 0 ? -(found + 1) : found + 1;
        if (upstream && paragraph > 0 && offset == paragraphEnds[paragraph - 1]) {
            paragraph--;
        }
        return Math.min(paragraph, paragraphEnds.length - 1);
    }

    public int paragraphStart(int paragraph) {
        return paragraph == 0 ? 0 : paragraphEnds[paragraph - 1];
    }

    /** The paragraph's bidi runs, or null when all of it runs left to right. */
    public Bidi paragraphBidi(int paragraph) {
        if (analyzed[paragraph]) {
            return bidis[paragraph];
        }
        int start = paragraphStart(paragraph);
        int end = paragraphEnds[paragraph];
        char[] chars = new char[end - start];
        for (int i = start; i < end; i++) {
            chars[i - start] = layout.getText().charAt(i);
        }
        Bidi bidi = null;
        if (Bidi.requiresBidi(chars, 0, chars.length)) {
            boolean rtl = layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT;
            bidi = new Bidi(chars, 0, null, 0, chars.length, rtl ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT);
        }
        bidis[paragraph] = bidi;
        analyzed[paragraph] = true;
        return bidi;
    }
}
