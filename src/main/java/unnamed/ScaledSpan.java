package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets its text to a fixed size in pixels (scale). LineSpanMarker grows each line to fit the
 * largest such span on it.
 */
public final class ScaledSpan extends MetricAffectingSpan {
    public final float scale;

    public ScaledSpan(float scale) {
        this.scale = scale;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(this.scale);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(this.scale);
    }
}
