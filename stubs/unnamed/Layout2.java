// Stand-in for the Compose text toolkit's TextLayout: one paragraph's Android text layout and the padding above its first line.
package unnamed;

import android.text.Layout;

public final class Layout2 {
    public final Layout textLayout;
    public final int topPadding;

    public Layout2(Layout textLayout, int topPadding) {
        this.textLayout = textLayout;
        this.topPadding = topPadding;
    }

    /** x of the caret at offset in the paragraph's own direction (upstream is the Android layout's choice here). */
    public float primaryHorizontal(int offset, boolean upstream) {
        return textLayout.getPrimaryHorizontal(offset);
    }

    /** x of the caret at offset in the direction opposite the paragraph's. */
    public float secondaryHorizontal(int offset, boolean upstream) {
        return textLayout.getSecondaryHorizontal(offset);
    }

    /** The bottom of line (0-based): the height of the text down to that line's end. */
    public float lineHeight(int line) {
        return textLayout.getLineBottom(Math.min(line, textLayout.getLineCount() - 1)) + topPadding;
    }
}
