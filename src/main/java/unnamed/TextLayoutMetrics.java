/*
 * Finds line boundaries in a fixed text measured with a text paint, passing the whole text length
 * to TextBoundaries as the end.
 */
package unnamed;

import android.text.TextPaint;

public final class TextLayoutMetrics extends BoundaryFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextLayoutMetrics(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int getLineStart(int offset) {
        return TextBoundaries.lineStart(this.paint, this.text, this.text.length(), offset);
    }

    /**
     * Same call as getLineStart, for the end of the line around offset.
     */
    @Override
    public final int getLineEnd(int offset) {
        return TextBoundaries.lineEnd(this.paint, this.text, this.text.length(), offset);
    }
}
