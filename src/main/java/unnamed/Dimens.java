package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Sizes for views drawn outside a composition (chat lines, spans, the input field): the device's
 * pixels per dp, the text scale the user chose in the system and for the chat, and fonts by weight.
 */
public final class Dimens {
    /** Typefaces by weight, made once each. */
    public static final HashMap cache = new HashMap();

    private Dimens() {
    }

    /** Pixels per dp. */
    public static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** The system font scale (1 by default) at the chosen chat size; sizes already in px are multiplied by it. */
    public static float getScale() {
        return Resources.getSystem().getConfiguration().fontScale * ChatSizes.scale();
    }

    /** Pixels per sp: density times the font scale, for text and what sits in a text line. */
    public static float scale() {
        return density() * getScale();
    }

    /** The default family at the given weight (400 regular, 700 bold). */
    public static Typeface typeface(int weight) {
        synchronized (cache) {
            Typeface typeface = (Typeface) cache.get(weight);
            if (typeface == null) {
                typeface = Typeface.create(Typeface.DEFAULT, weight, false);
                cache.put(weight, typeface);
            }
            return typeface;
        }
    }

    public static Typeface typefaceForWeight(int weight) {
        return typeface(weight);
    }

    /** Compose sizes (dp) of a picker cell: its vertical padding and its square's side. */
    public static final float SPACING = 4.0f;
    public static final float ICON_SIZE = 24.0f;
}
