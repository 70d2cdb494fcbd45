// Stand-in for the Compose text toolkit's helper that asks Android's Paint for the grapheme
// cluster boundaries of a text (the segment finder used below API 29's text-run API).
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextBoundaries {
    private TextBoundaries() {
    }

    /** The cursor position before offset that does not split a grapheme cluster. */
    public static int lineStart(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }

    /** The cursor position after offset that does not split a grapheme cluster. */
    public static int lineEnd(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
