/*
 * Accumulates one caption row's text (up to 32 characters), its style marks and any lines above
 * it, then turns them into a positioned Cue. appendChar and deleteLast edit the text, and
 * deleteLast pulls back marks that sat at the removed end. buildStyledText turns the marks into
 * underline, italic and color spans. toCue stacks the earlier lines above that styled text and
 * derives anchor, horizontal position and line from indent, tabOffset, row, captionType and
 * captionMode.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class StyledTextBuffer {

    /**
     * Compared with 1 and 2 in toCue to choose the anchor and row rules.
     */
    public byte captionType;
    /**
     * StyleMarks in position order. Each mark's style applies from its position until the next
     * mark.
     */
    public final ArrayList spans = new ArrayList();
    /**
     * Lines placed above the current text, each followed by a newline in the cue.
     */
    public final ArrayList previousLines = new ArrayList();
    public final StringBuilder text = new StringBuilder();
    public int row;
    public int indent;
    public int tabOffset;
    public byte captionMode;

    public StyledTextBuffer(int captionType, int captionService) {
        this.captionType = (byte) captionType;
        this.spans.clear();
        this.previousLines.clear();
        this.text.setLength(0);
        this.row = 15;
        this.indent = 0;
        this.tabOffset = 0;
        this.captionMode = (byte) captionService;
    }

    public final void appendChar(char ch) {
        // Characters past the 32nd are dropped, matching the 32-column grid toCue assumes.
        if (text.length() < 32) {
            text.append(ch);
        }
    }

    /**
     * Removes the last character and moves back by one each trailing mark that pointed at the old
     * end, stopping at the first mark before it. For example, text abc with a mark at 3 ends as ab
     * with the mark at 2.
     */
    public final void deleteLast() {
        int length = text.length();
        if (length > 0) {
            text.delete(length - 1, length);
            int i = spans.size() - 1;
            while (i >= 0) {
                StyleMark styleMark = (StyleMark) spans.get(i);
                if (styleMark.position == length) {
                    styleMark.position = styleMark.position - 1;
                    i += -1;
                } else {
                    return;
                }
            }
        }
    }

    public final Cue toCue(int align) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int lineIndex = 0;
        while (lineIndex < previousLines.size()) {
            builder.append((CharSequence) previousLines.get(lineIndex));
            builder.append('\n');
            lineIndex += 1;
        }
        builder.append(buildStyledText());
        if (builder.length() == 0) {
            // Nothing is shown when there are no earlier lines and no text.
            return null;
        }
        // Padding counts columns on a 32-wide grid: startPadding before the text and endPadding
        // after it. endPadding goes negative when the text overflows.
        int startPadding = indent + tabOffset;
        int endPadding = (32 - startPadding) - builder.length();
        int paddingDelta = startPadding - endPadding;
        int anchor = align;
        // With no explicit anchor (MIN_VALUE), type 2 centers when the two paddings differ by less
        // than 3 or the text overflows, anchors at the end when the left padding is larger, and
        // otherwise anchors at the start. For example, indent 10 with 12 characters gives paddings
        // 10 and 10 and a centered anchor.
        if (align == Integer.MIN_VALUE) {
            if (captionType == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                anchor = 1;
            } else if (captionType == 2 && paddingDelta > 0) {
                anchor = 2;
            } else {
                anchor = 0;
            }
        }
        // Maps a column to the range 0.1 to 0.9: start anchoring uses startPadding, end anchoring
        // uses the text's end column, and centering uses 0.5. For example, startPadding 8 with
        // anchor 0 gives 8/32*0.8+0.1 = 0.3.
        float position = anchor != 1 ? (anchor == 2 ? 32 - endPadding : startPadding) / 32.0f * 0.8f + 0.1f : 0.5f;
        int row = this.row;
        // Rows above 7 become negative, so row 15 gives -2. For type 1, lower-numbered rows shift
        // by captionMode minus 1.
        if (row > 7) {
            row -= 17;
        } else if (captionType == 1) {
            row -= captionMode - 1;
        }
        return new Cue(builder, Layout.Alignment.ALIGN_NORMAL, null, null, row, 1, Integer.MIN_VALUE, position, anchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
    }

    public final SpannableString buildStyledText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int currentColor = -1;
        int nextColor = -1;
        int colorStart = 0;
        boolean italic = false;
        int index = 0;
        while (index < spans.size()) {
            StyleMark styleMark = (StyleMark) spans.get(index);
            boolean underline = styleMark.underline;
            int code = styleMark.code;
            // Code 8 leaves italic and color unchanged, code 7 turns italic on, and any other code
            // picks a color from ColorTable and turns italic off.
            if (code != 8) {
                if (code == 7) {
                    italic = true;
                } else {
                    nextColor = ColorTable.COLORS[code];
                    italic = false;
                }
            }
            int position = styleMark.position;
            int next = index + 1;
            // A mark followed by another at the same position opens and closes nothing, so
            // zero-width spans are never created. Its italic and color choices still carry over to
            // the next mark.
            if (position != (next < spans.size() ? ((StyleMark) spans.get(next)).position : length)) {
                if (underlineStart != -1) {
                    if (!underline) {
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                        // does not extend the span.
                        spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, position, 33);
                        underlineStart = -1;
                    }
                } else if (underline) {
                    underlineStart = position;
                }
                if (italicStart != -1) {
                    if (!italic) {
                        // StyleSpan(2) is Typeface.ITALIC.
                        spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, position, 33);
                        italicStart = -1;
                    }
                } else if (italic) {
                    italicStart = position;
                }
                // A color change closes the previous color's span at this position, unless no
                // color had been set yet.
                if (nextColor != currentColor) {
                    if (currentColor != -1) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(currentColor), colorStart, position, 33);
                    }
                    currentColor = nextColor;
                    colorStart = position;
                }
            }
            index = next;
        }
        // Styles still open at the end run to the end of the text, unless they start there.
        if (underlineStart != -1 && underlineStart != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && currentColor != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(currentColor), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final boolean isEmpty() {
        return spans.isEmpty() && previousLines.isEmpty() && text.length() == 0;
    }
}
