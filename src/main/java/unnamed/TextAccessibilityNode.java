/*
 * Supports accessibility movement by page in text. From an offset it finds the range up to one
 * visible page of lines below or above. Page size is the node's height in the root, and the text
 * layout maps between offsets, lines and vertical positions. Both node and layoutResult must be
 * set before any call. getLineBoundary picks a line start or a line end by comparing a direction
 * with the paragraph's direction.
 */
package unnamed;

public final class TextAccessibilityNode extends TextSegmentIterator
{
    public TextLayout layoutResult;
    public SemanticNode node;
    public static final TextDirection rtl;
    public static final TextDirection ltr;
    public static TextAccessibilityNode instance;
    
    public TextAccessibilityNode() {
        super();
    }
    
    @Override
    public final int[] getLineStartOffsets(int offset) {
        // Returns null for empty text, for offsets at or past the end, or when the node's bounds
        // cannot be read.
        if (this.getText().length() > 0 && offset < this.getText().length()) {
            int pageHeight;
            try {
                final SemanticNode node = this.node;
                if (node == null) {
                    Checks.throwUninitialized("node");
                    throw null;
                }
                final Rect2 bounds = node.boundsInRoot();
                // Page height is the node's rounded height in root coordinates.
                pageHeight = Math.round(bounds.bottom - bounds.top);
            }
            catch (IllegalStateException ex) {
                // The bounds lookup can throw IllegalStateException, in which case no range is
                // reported.
                return null;
            }
            if (offset <= 0) {
                offset = 0;
            }
            final TextLayout layoutResult = this.layoutResult;
            if (layoutResult == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            final int line = layoutResult.paragraphs.lineForOffset(offset);
            final TextLayout layoutResult2 = this.layoutResult;
            if (layoutResult2 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            final float top = layoutResult2.paragraphs.lineTop(line) + pageHeight;
            final TextLayout layoutResult3 = this.layoutResult;
            if (layoutResult3 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            final ParagraphSet paragraphs = layoutResult3.paragraphs;
            final float lastLineTop = paragraphs.lineTop(paragraphs.lineCount - 1);
            final TextLayout layoutResult4 = this.layoutResult;
            int endLine;
            if (top < lastLineTop) {
                if (layoutResult4 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layoutResult4.paragraphs.lineForVertical(top);
            }
            else {
                if (layoutResult4 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layoutResult4.paragraphs.lineCount;
            }
            --endLine;
            return this.getRange(offset, this.getLineBoundary(endLine, TextAccessibilityNode.ltr) + 1);
        }
        return null;
    }
    
    @Override
    public final int[] getLineEndOffsets(int offset) {
        // Needs an offset after the start of the text; offsets past the end are clamped to the
        // text length.
        if (this.getText().length() > 0 && offset > 0) {
            int pageHeight;
            try {
                final SemanticNode node = this.node;
                if (node == null) {
                    Checks.throwUninitialized("node");
                    throw null;
                }
                final Rect2 bounds = node.boundsInRoot();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            }
            catch (IllegalStateException ex) {
                return null;
            }
            final int length = this.getText().length();
            if (length <= offset) {
                offset = length;
            }
            final TextLayout layoutResult = this.layoutResult;
            if (layoutResult == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            final int line = layoutResult.paragraphs.lineForOffset(offset);
            final TextLayout layoutResult2 = this.layoutResult;
            if (layoutResult2 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            final float top = layoutResult2.paragraphs.lineTop(line) - pageHeight;
            int startLine;
            if (top > 0.0f) {
                final TextLayout layoutResult3 = this.layoutResult;
                if (layoutResult3 == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                startLine = layoutResult3.paragraphs.lineForVertical(top);
            }
            else {
                startLine = 0;
            }
            // When the offset is at the very end of the text and the found line is above the
            // offset's line, the range begins one line lower.
            return this.getRange(this.getLineBoundary((offset == this.getText().length() && startLine < line) ? startLine + 1 : startLine, TextAccessibilityNode.rtl), offset);
        }
        return null;
    }
    
    /**
     * Returns the line start when the given direction differs from the paragraph direction at that
     * line's start. When they match, it returns the index of the line's last character.
     */
    public final int getLineBoundary(final int line, final TextDirection direction) {
        final TextLayout layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        final int lineStart = layoutResult.lineStart(line);
        final TextLayout layoutResult1 = this.layoutResult;
        if (layoutResult1 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        final TextDirection paragraphDirection = layoutResult1.paragraphDirection(lineStart);
        final TextLayout layoutResult2 = this.layoutResult;
        if (direction != paragraphDirection) {
            if (layoutResult2 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            return layoutResult2.lineStart(line);
        }
        else {
            if (layoutResult2 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            // Subtracting 1 gives the last character's index; getLineStartOffsets adds the 1 back
            // to make an exclusive end.
            return layoutResult2.paragraphs.lineEnd(line, false) - 1;
        }
    }
    
    static {
        rtl = TextDirection.Rtl;
        ltr = TextDirection.Ltr;
    }
}
