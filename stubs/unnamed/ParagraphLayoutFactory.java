// Stand-in for the Compose text toolkit's line-height probe (HeightInLines' computeLayout): lays out
// lineCount lines of a sample text in the style's size and typeface with the platform's
// StaticLayout, so each line's bottom can be read.
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class ParagraphLayoutFactory {
    private ParagraphLayoutFactory() {
    }

    public static ComputedParagraph computeLayout(TextStyle style, LayoutScope scope, TextMeasureParams resolver,
            int lineCount, boolean softWrap) {
        TextPaint paint = new TextPaint();
        float sp = TextUnit.getFloatValue(style.fontSize);
        paint.setTextSize((Float.isNaN(sp) || sp <= 0f ? 14f : sp) * scope.getFontScale() * scope.getDensity());
        paint.setTypeface(resolver.resolve(null, null, style.fontWeight, 65535).getTypeface());
        StringBuilder text = new StringBuilder("H");
        for (int i = 1; i < lineCount; i++) {
            text.append("\nH");
        }
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Integer.MAX_VALUE / 2)
                .setMaxLines(lineCount).build();
        return new ComputedParagraph(new Layout2(layout, 0));
    }
}
