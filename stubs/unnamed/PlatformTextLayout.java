// Stand-in for the Compose text toolkit's android TextLayout: an android.text.Layout with the line and horizontal-position queries text selection asks of it.
package unnamed;

import android.text.Layout;

public final class PlatformTextLayout {
    public final Layout layout;

    public PlatformTextLayout(Layout layout) {
        this.layout = layout;
    }

    /** The line's end; an ellipsized line ends where its ellipsis starts. */
    public int lineEnd(int line) {
        int ellipsisCount = layout.getEllipsisCount(line);
        if (ellipsisCount > 0) {
            return layout.getLineStart(line) + layout.getEllipsisStart(line);
        }
        return layout.getLineEnd(line);
    }

    /**
     * x of offset by the primary (paragraph) or secondary direction. Upstream, an offset where a
     * wrapped line starts belongs to the line before and sits at that line's trailing edge.
     */
    public float horizontalPosition(int offset, boolean upstream, boolean primary) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            int previous = line - 1;
            boolean rtl = layout.getParagraphDirection(previous) == Layout.DIR_RIGHT_TO_LEFT;
            // The trailing edge of the paragraph's direction, or the other edge for secondary.
            return rtl == primary ? layout.getLineLeft(previous) : layout.getLineRight(previous);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
