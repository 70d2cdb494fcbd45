package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Marks the text of a web address in a chat line; the line's touch handler opens url. */
public final class MentionSpan extends CharacterStyle {
    public final String url;

    public MentionSpan(String url) {
        this.url = url;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(paint.linkColor);
        paint.setUnderlineText(true);
    }
}
