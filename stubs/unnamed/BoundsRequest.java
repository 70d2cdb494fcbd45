// Stand-in for the Compose text toolkit's lazy word snap in SelectionAdjustment: the anchor a moving
// handle takes when it snaps to the word at its raw offset, kept on the handle's line and never
// collapsing the selection onto the other handle.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundsRequest implements Function0 {
    public final SelectableEntry entry;
    public final int currentOffset;
    public final int otherOffset;
    public final SelectionContext selection;
    /** The handle's line, computed once and shared with the caller. */
    public final LazyRef currentLine;

    public BoundsRequest(SelectableEntry entry, int currentOffset, int otherOffset, SelectionContext selection, LazyRef currentLine) {
        this.entry = entry;
        this.currentOffset = currentOffset;
        this.otherOffset = otherOffset;
        this.selection = selection;
        this.currentLine = currentLine;
    }

    @Override
    public Object invoke() {
        MultiParagraph lines = entry.layout.paragraphs;
        int line = ((Number) currentLine.getValue()).intValue();
        long word = entry.layout.getWordBoundary(currentOffset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) (word & 0xffffffffL);
        // A word running over several lines is cut at the handle's line.
        int lastLine = lines.lineCount() - 1;
        int start = lines.lineForOffset(wordStart) == line ? wordStart : lines.lineStart(Math.min(line, lastLine));
        int end = lines.lineForOffset(wordEnd) == line ? wordEnd : lines.lineEnd(Math.min(line, lastLine));
        if (start == otherOffset) {
            return entry.anchorFor(end);
        }
        if (end == otherOffset) {
            return entry.anchorFor(start);
        }
        boolean crossed = selection.crossStatus() == CrossState.CROSSED;
        int offset;
        if (selection.isStartHandle() ^ crossed) {
            offset = currentOffset <= end ? start : end;
        } else {
            offset = currentOffset >= start ? end : start;
        }
        return entry.anchorFor(offset);
    }
}
