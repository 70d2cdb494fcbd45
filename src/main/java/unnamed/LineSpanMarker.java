/*
 * Sizes a text line to fit the tallest ScaledSpan or FloatPairSource that overlaps it. The shared
 * instance keeps no state, so one object can be attached to many spans. chooseHeight takes the
 * largest height above the baseline and the largest depth below it across the matching spans and
 * rewrites the font metrics to match; if nothing matches, the metrics are left alone.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class LineSpanMarker implements LineHeightSpan {
    public static final LineSpanMarker instance = new LineSpanMarker();

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fm) {
        Spanned spanned;
        // Plain, unstyled text carries no spans, so the metrics stay untouched.
        if (charSequence instanceof Spanned) {
            spanned = (Spanned) charSequence;
        } else {
            spanned = null;
        }
        if (spanned != null) {
            Object[] spans = spanned.getSpans(i, i2, ScaledSpan.class);
            ScaledSpan[] scaledSpanArr = (ScaledSpan[]) spans;
            int length = scaledSpanArr.length;
            float f = 0.0f;
            float f2 = 0.0f;
            for (int i5 = 0; i5 < length; i5++) {
                ScaledSpan scaledSpan = scaledSpanArr[i5];
                // getSpans can return spans that only touch the range, so this check keeps spans
                // that truly overlap [i, i2).
                if (spanned.getSpanEnd(scaledSpan) > i && spanned.getSpanStart(scaledSpan) < i2) {
                    float f3 = scaledSpan.scale;
                    // Height and depth scale with the span: a scale of 2048 gives 1984 above and
                    // 494 below, and a scale of 20 gives 19.375 and about 4.82.
                    f = Math.max(f, f3 * 1984.0f / 2048.0f);
                    f2 = Math.max(f2, f3 * 494.0f / 2048.0f);
                }
            }
            Object[] spans2 = spanned.getSpans(i, i2, FloatPairSource.class);
            FloatPairSource[] floatPairSourceArr = (FloatPairSource[]) spans2;
            int length2 = floatPairSourceArr.length;
            for (int i6 = 0; i6 < length2; i6++) {
                FloatPairSource floatPairSource = floatPairSourceArr[i6];
                if (spanned.getSpanEnd(floatPairSource) > i && spanned.getSpanStart(floatPairSource) < i2) {
                    f = Math.max(f, floatPairSource.getHeight());
                    f2 = Math.max(f2, floatPairSource.getWidth());
                }
            }
            // Descent and bottom take rounded f2, and ascent and top take that minus the rounded
            // sum; if the sum rounds to 24 and f2 to 5, ascent and top become -19.
            if (f != 0.0f) {
                int total = BufferUtil.roundToInt(f + f2);
                int roundToInt = BufferUtil.roundToInt(f2);
                fm.descent = roundToInt;
                fm.top = fm.ascent = roundToInt - total;
                fm.bottom = roundToInt;
            }
        }
    }
}
