/*
 * Measures one piece of text and caches each result on the instance: boring-layout metrics, a copy
 * of the text without spans that don't affect size, and the final width. measureWidth tries
 * getMetrics first and falls back to Layout.getDesiredWidth on the stripped text. Every cache is
 * filled on its first call and never cleared, so results reflect the paint as it was at that
 * moment.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public final TextPaint paint;
    public final byte textDirection;
    public final CharSequence text;
    public BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because null is a valid cached result, meaning the text is not
     * boring.
     */
    public boolean metricsComputed;
    /**
     * NaN means not yet measured.
     */
    public float cachedWidth;
    public float cachedHeight;
    public CharSequence strippedText;

    public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = (byte) textDirection;

        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic =
                    TextDirectionUtil.textDirectionOf(this.textDirection);
            // API 33 and later measure through BoringMetricsApi with the direction heuristic.
            // Older releases call isBoring only for text the heuristic does not judge
            // right-to-left, and RTL text gets null metrics.
            if (Build.VERSION.SDK_INT >= 33) {
                this.metrics =
                        BoringMetricsApi.createBoringMetrics(this.text, this.paint, heuristic);
            } else if (!heuristic.isRtl(this.text, 0, this.text.length())) {
                this.metrics = BoringLayout.isBoring(this.text, this.paint, null);
            } else {
                this.metrics = null;
            }
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getStrippedText() {
        CharSequence value;
        CharSequence cached = this.strippedText;
        if (cached == null) {
            CharSequence input = this.text;
            SpannableString result = null;
            // Only character spans that don't change glyph metrics are removed. The copy is made
            // at the first such span, so text with only metric-affecting spans is returned as is,
            // and the original text is never modified.
            if ((input instanceof Spanned) &&
                    MiscUtils.hasSpan((Spanned) input, CharacterStyle.class)) {
                int length = input.length();
                CharacterStyle[] spans =
                        ((Spanned) input).getSpans(0, length, CharacterStyle.class);
                if (spans != null && spans.length != 0) {
                    SpannableString copy = null;
                    for (CharacterStyle span : spans) {
                        if (!(span instanceof MetricAffectingSpan)) {
                            if (copy == null) {
                                copy = new SpannableString(input);
                            }
                            copy.removeSpan(span);
                        }
                    }
                    result = copy;
                }
                if (result != null) {
                    input = result;
                }
                value = input;
            } else {
                value = input;
            }
            this.strippedText = value;
            return value;
        }
        cached.getClass();
        return cached;
    }

    public final float measureWidth() {
        float result;
        if (!Float.isNaN(this.cachedWidth)) {
            result = this.cachedWidth;
        } else {
            BoringLayout.Metrics metrics = getMetrics();
            // Boring metrics give the width directly; missing metrics yield -1, which triggers the
            // desired-width fallback.
            result = metrics != null ? metrics.width : -1;
            if (result < 0) {
                int end = getStrippedText().length();
                float desiredWidthF =
                        Layout.getDesiredWidth(getStrippedText(), 0, end, this.paint);
                // Rounds up to a whole pixel; for example, 41.2 becomes 42.
                result = (float) Math.ceil(desiredWidthF);
            }
            // A zero width stays zero. Otherwise emoji or emote spans, or nonzero letter spacing,
            // add 0.5, and because these are exclusive branches at most 0.5 is ever added.
            if (result != 0.0f) {
                CharSequence input = this.text;
                if ((input instanceof Spanned) &&
                        (MiscUtils.hasSpan((Spanned) input, EmojiSpan.class) ||
                                MiscUtils.hasSpan(
                                        (Spanned) input, EmoteSpan.class))) {
                    result += 0.5f;
                } else if (this.paint.getLetterSpacing() != 0.0f) {
                    result += 0.5f;
                }
            }
            this.cachedWidth = result;
        }
        return result;
    }
}
