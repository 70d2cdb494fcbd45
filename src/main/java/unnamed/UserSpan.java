package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A user's name in a chat line: drawn in their colour and weight; tapping it opens their card. */
public final class UserSpan extends MetricAffectingSpan {
    public final String login;
    public final int color;
    public final float size;
    public final short weight;

    public UserSpan(String login, int color, float size, short weight) {
        this.login = login;
        this.color = color;
        this.size = size;
        this.weight = weight;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
        paint.setColor(color);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(size * ScreenDensity.value());
        paint.setTypeface(Typeface.create(paint.getTypeface(), weight, false));
    }
}
