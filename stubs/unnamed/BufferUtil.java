// Stand-in for renamed number helpers of the Kotlin runtime (kotlin.math.roundToInt, handed on to
// kotlin.math), okio's range check for byte array and buffer reads (checkOffsetAndCount) and
// AndroidX core's bundleOf.
package unnamed;

import kotlin.math.MathKt;

public final class BufferUtil {
    /** clickable(enabled, onClickLabel, role, onClick)$default, under the name the sheets call. */
    public static UiModifier onClick(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** The same under the short name other sheets call. */
    public static UiModifier u(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** kotlin.math.round: to the nearest whole number, halves to the even one. */
    public static double round(double value) {
        return Math.rint(value);
    }

    /** Rounds half up to the nearest int; NaN throws, as kotlin.math.roundToInt does. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** Okio's checkOffsetAndCount: offset and byteCount must lie within size. */
    public static void r(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Kotlin's roundToInt of a double: NaN fails, values past the int range are clamped. */
    public static int toIntRound(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** AndroidX core's bundleOf: a Bundle of the (key, value) pairs, each put by its value's type. */
    public static android.os.Bundle bundleOf(HttpResponse[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (HttpResponse pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** listOf(value): the one value as a read-only list. */
    public static java.util.List<Object> wrap(Object value) {
        return java.util.Collections.singletonList(value);
    }

    /** The surface colour of the app's theme, as cards are painted. */
    public static long surfaceColor(Object composer) {
        return AppTheme.surfaceColor;
    }

    /** A card surface: the colour behind the content (clip only changes pixels, which are not drawn). */
    public static UiModifier withSurface(Modifier modifier, long color, boolean clip) {
        return Backgrounds.background(modifier, color);
    }

    /**
     * Channel(capacity, onBufferOverflow, onUndeliveredElement) with Kotlin's defaults mask: bit 2
     * leaves overflow at SUSPEND, bit 4 drops the undelivered-element handler. -1 is CONFLATED.
     */
    public static qv h(int capacity, int defaults, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        kotlin.jvm.functions.Function1 onUndelivered = (defaults & 4) != 0 ? null : onUndeliveredElement;
        return new qv(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, onUndelivered));
    }

    /** Channel(capacity)$default: a channel of samples holding up to capacity values. */
    public static SampleChannel newChannel(int capacity, int defaults, Object onUndeliveredElement) {
        return new SampleChannel(capacity);
    }

    /** BasicTextField(...)$default as the screens call it: Interactions.basicTextField. */
    public static void g(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            ra4 style, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, Object cursorBrush,
            kotlin.jvm.functions.Function3 decorationBox, tc1 composer, int changed, int changed1, int defaults) {
        Interactions.basicTextField(value, onValueChange, modifier, enabled, style, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, (UiComposer) composer, changed, changed1, defaults);
    }

    /** rememberScrollState(). */
    public static ScrollState Z(tc1 composer) {
        return ClickModifierNode.rememberScroll((UiComposer) composer);
    }

    /** verticalScroll(state, enabled). */
    public static UiModifier e0(Modifier modifier, ScrollState state, boolean enabled) {
        return ClickModifierNode.verticalScroll(modifier, state, enabled);
    }

    /** A length in pixels rounded to whole pixels (at least one), as a bitmap is sized. */
    public static int dpToPx(float pixels) {
        return Math.max(1, Math.round(pixels));
    }
}
