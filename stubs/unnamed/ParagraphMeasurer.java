// Stand-in for the Compose text toolkit's ParagraphIntrinsics: a text in a style, measured with the
// platform's paint at the density: the widest line (max intrinsic width) and the widest word (min).
package unnamed;

import android.text.TextPaint;

import java.util.List;

public final class ParagraphMeasurer {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final Density density;
    public final ParagraphLayout layout;
    public float maxIntrinsicWidth;
    public float minIntrinsicWidth;

    public ParagraphMeasurer(String text, TextStyle style, List spanStyles, List placeholders, FontResolver resolver, Density density, boolean includeFontPadding) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.density = density;
        this.layout = new ParagraphLayout(resolver, style);
    }

    public void measure() {
        TextPaint paint = new TextPaint();
        paint.setTypeface(this.layout.compute());
        float sp = Float.intBitsToFloat((int) this.style.fontSize);
        paint.setTextSize((Float.isNaN(sp) ? 14f : sp) * this.density.getDensity() * this.density.getFontScale());
        float max = 0f;
        float min = 0f;
        for (String line : this.text.split("\n", -1)) {
            max = Math.max(max, paint.measureText(line));
            for (String word : line.split(" ")) {
                min = Math.max(min, paint.measureText(word));
            }
        }
        this.maxIntrinsicWidth = max;
        this.minIntrinsicWidth = min;
    }
}
