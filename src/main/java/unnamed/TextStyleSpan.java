/*
 * Sets the paint of the text it covers to a fixed size, scaled by screen density, and to a
 * typeface weight, the same way for measuring and for drawing.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Sets the size (in density-independent pixels) and weight of a stretch of chat text. */
public final class TextStyleSpan extends MetricAffectingSpan {
    public final float size;
    public final short weight;

    public TextStyleSpan(float size, short weight) {
        this.size = size;
        this.weight = weight;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(size * ScreenDensity.value());
        // The new typeface comes from the paint's current one at the given weight, not italic.
        paint.setTypeface(Typeface.create(paint.getTypeface(), weight, false));
    }
}
