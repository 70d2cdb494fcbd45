/*
 * Builds an Inter typeface from the asset manager, setting a "wght" variation axis for each
 * configured WeightAxis. On API 31 and later, each axis is shifted by the system font weight
 * adjustment. The constructor calls createTypeface with a null context, which returns null, so
 * typeface starts out null. Equality depends only on the variation settings, not on the weight or
 * the asset manager.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;

import java.util.List;

public final class InterFontHolder {

    public final FontVariationSettings settings;
    public final AssetManager assetManager;
    public final FontStyle weight;
    public Typeface typeface;
    public boolean loaded;

    public InterFontHolder(AssetManager assetManager2, FontStyle fontWeight, FontVariationSettings fontVariationSettings) {
        this.settings = fontVariationSettings;
        this.weight = fontWeight;
        this.assetManager = assetManager2;
        this.typeface = createTypeface(null);
    }

    public final Typeface createTypeface(Context context) {
        if (context == null) {
            return null;
        }
        Typeface.Builder builder = new Typeface.Builder(this.assetManager, "Fonts/Inter.ttf");
        ChatComposeUtilsKt.checkContext(context);
        int i = 0;
        // The adjustment is used only on API 31 and later, and only when it is not
        // Integer.MAX_VALUE, the platform's undefined value; otherwise it is 0.
        int i2 = (Build.VERSION.SDK_INT < 31 || context.getResources().getConfiguration().fontWeightAdjustment == Integer.MAX_VALUE) ? 0 : context.getResources().getConfiguration().fontWeightAdjustment;
        List<WeightAxis> list = this.settings.axes;
        if (i2 != 0) {
            // One extra axis carries the system weight adjustment when no axes are configured
            FontVariationAxis[] fontVariationAxisArr = new FontVariationAxis[(list.size() > 0 ? list.size() : list.size() + 1)];
            int length = fontVariationAxisArr.length;
            while (i < length) {
                if (i == list.size()) {
                    // This slot is reached only when no axes are configured, because the array
                    // otherwise has exactly list.size() slots. For example, an adjustment of 300
                    // gives a weight of 700.
                    fontVariationAxisArr[i] = new FontVariationAxis("wght", Preconditions2.coerceIn(((float) i2) + 400.0f, 1.0f, 1000.0f));
                } else {
                    WeightAxis weightAxis = list.get(i);
                    // Adds the adjustment to the axis value and clamps the sum to 1..1000. For
                    // example, 800 plus 300 gives 1100, which is clamped to 1000.
                    fontVariationAxisArr[i] = new FontVariationAxis("wght", Preconditions2.coerceIn(((float) weightAxis.value) + ((float) i2), 1.0f, 1000.0f));
                }
                i++;
            }
            return builder.setFontVariationSettings(fontVariationAxisArr).build();
        }
        // With no adjustment, axis values are passed through unclamped, and an empty list yields
        // no axes at all.
        FontVariationAxis[] fontVariationAxisArr2 = new FontVariationAxis[list.size()];
        int length2 = fontVariationAxisArr2.length;
        while (i < length2) {
            WeightAxis weightAxis2 = list.get(i);
            fontVariationAxisArr2[i] = new FontVariationAxis("wght", weightAxis2.value);
            i++;
        }
        return builder.setFontVariationSettings(fontVariationAxisArr2).build();
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof InterFontHolder) && this.settings.equals(((InterFontHolder) obj).settings));
    }

    public final int hashCode() {
        return this.settings.axes.hashCode() - 1543945769;
    }

    public final String toString() {
        FontStyle fontWeight = this.weight;
        return "Font(assetManager, path=Fonts/Inter.ttf, weight=" + fontWeight + ", style=Normal)";
    }
}
