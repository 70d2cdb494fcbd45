// Stand-in for a renamed helper class of the Compose UI toolkit that the compiled code calls for
// Modifier.composed and the materializing of a modifier before a layout node takes it, and for
// the packing of colours (ColorKt's Color of a colour space, toArgb, a channel lerp), BlendMode's names, Media3's
// warning and error log lines, the step of an int state by a delta, and the settings switch row
// bound to a boolean preference.
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function3;

public final class ColorMath {
    /** Arrangement.Start: children packed at the start of a row. */
    public static final EdgeArrangement rowStart = EdgeArrangement.START;
    /** Arrangement.Top: a column's default arrangement. */
    public static final EdgeArrangement f = EdgeArrangement.TOP;
    /** Arrangement.End: a row's children packed at its end (the emote card's close button). */
    public static final EdgeArrangement e = EdgeArrangement.END;
    /** Arrangement.Start under the name the list headers read. */
    public static final EdgeArrangement d = EdgeArrangement.START;

    private ColorMath() {
    }

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): with no pixels there is nothing
     * off screen to leave out, so every item the provider's LazyListScope holds is composed in order
     * in one column (or row) node, each in a group keyed by its key.
     */
    public static void lazyLayout(PropertyReference itemProvider, Modifier modifier, java.util.List prefetchState,
            MeasurePolicyBase policy, Composer composer, int changed) {
        LazyListScope items = (LazyListScope) itemProvider.get();
        composer.e0(-1423874556);
        Layouts.start(composer, modifier, policy.isVertical() ? ColumnMeasurePolicy.DEFAULT : RowMeasurePolicy.DEFAULT);
        ItemsHolder itemScope = new ItemsHolder();
        for (int i = 0; i < items.contents.size(); i++) {
            Object key = items.keys.get(i);
            composer.c0(-1, key == null ? Integer.valueOf(i) : key);
            items.contents.get(i).d(itemScope, composer, 0);
            composer.r(false);
        }
        Layouts.end(composer);
        composer.r(false);
    }

    /** See ComposedModifierKt.materialize. */
    public static UiModifier materialize(Object composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** materialize under another name its callers give it. */
    public static UiModifier materializeModifier(Object composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** materialize under its obfuscated name. */
    public static UiModifier k0(Object composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** See ComposedModifierKt.composed. */
    public static UiModifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, factory);
    }

    /** The CIE D50 white point in XYZ, which the Lab space is relative to. */
    public static final float[] whitePoint = {0.964212f, 1.0f, 0.825188f};

    /**
     * Packs the colour (v0, v1, v2) with alpha of colorSpace into a long the way the toolkit's
     * Color does: sRGB as 8-bit ARGB in the high 32 bits; any other space as three half floats,
     * a 10-bit alpha and the space's id in the low 6 bits.
     */
    public static long pack(float v0, float v1, float v2, float alpha, ColorSpaceBase colorSpace) {
        if (colorSpace.isSrgb()) {
            int argb = (toByte(alpha) << 24) | (toByte(v0) << 16) | (toByte(v1) << 8) | toByte(v2);
            return ((long) argb & 0xFFFFFFFFL) << 32;
        }
        int id = colorSpace.id;
        if (id == -1) {
            throw new IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces");
        }
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        return ((long) floatToHalf(v0) & 0xFFFFL) << 48 | ((long) floatToHalf(v1) & 0xFFFFL) << 32
                | ((long) floatToHalf(v2) & 0xFFFFL) << 16 | (a & 0x3FFL) << 6 | (id & 0x3FL);
    }

    /** Component i (0 red or first, 1, 2) of a packed colour. */
    public static float component(long color, int i) {
        if ((color & 0x3FL) == 0) {
            // sRGB: the bytes of ARGB sit in the high 32 bits, red at 48, green 40, blue 32.
            return ((color >>> (48 - 8 * i)) & 0xFFL) / 255.0f;
        }
        return halfToFloat((short) ((color >>> (48 - 16 * i)) & 0xFFFFL));
    }

    /** The alpha of a packed colour, 0 to 1. */
    public static float alpha(long color) {
        if ((color & 0x3FL) == 0) {
            return ((color >>> 56) & 0xFFL) / 255.0f;
        }
        return ((color >>> 6) & 0x3FFL) / 1023.0f;
    }

    private static int toByte(float v) {
        return (int) (Math.max(0.0f, Math.min(v, 1.0f)) * 255.0f + 0.5f);
    }

    /** IEEE 754 binary16 of f, rounded to nearest even. */
    public static short floatToHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = (bits >>> 16) & 0x8000;
        int exp = (bits >>> 23) & 0xFF;
        int mant = bits & 0x7FFFFF;
        if (exp == 0xFF) {
            // Infinity stays infinite; NaN keeps a set mantissa bit.
            return (short) (sign | 0x7C00 | (mant != 0 ? 0x200 : 0));
        }
        int e = exp - 127 + 15;
        if (e >= 0x1F) {
            return (short) (sign | 0x7C00);
        }
        if (e <= 0) {
            if (e < -10) {
                return (short) sign;
            }
            // Subnormal: shift the mantissa with its hidden bit into place, rounding to even.
            mant |= 0x800000;
            int shift = 14 - e;
            int half = mant >> shift;
            int rest = mant & ((1 << shift) - 1);
            int mid = 1 << (shift - 1);
            if (rest > mid || (rest == mid && (half & 1) != 0)) {
                half++;
            }
            return (short) (sign | half);
        }
        int half = sign | (e << 10) | (mant >> 13);
        int rest = mant & 0x1FFF;
        if (rest > 0x1000 || (rest == 0x1000 && (half & 1) != 0)) {
            half++;
        }
        return (short) half;
    }

    /** The float that the binary16 h stands for. */
    public static float halfToFloat(short h) {
        int bits = h & 0xFFFF;
        int sign = (bits & 0x8000) << 16;
        int exp = (bits >>> 10) & 0x1F;
        int mant = bits & 0x3FF;
        if (exp == 0) {
            float v = mant / 16777216.0f; // mant * 2^-24
            return sign != 0 ? -v : v;
        }
        if (exp == 0x1F) {
            return Float.intBitsToFloat(sign | 0x7F800000 | (mant << 13));
        }
        return Float.intBitsToFloat(sign | ((exp - 15 + 127) << 23) | (mant << 13));
    }

    /** Media3's Log.w: a warning line under tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Media3's Log.w with the throwable that caused it. */
    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Log.w under the name the media session code calls. */
    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Log.w with its cause, under the name the media session code calls. */
    public static void logWarn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Log.i under the name the media session code calls. */
    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    /** Media3's Log.e: an error line under tag. */
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /** Media3's Log.e with the throwable that caused it. */
    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Paint(): a new anti-aliased paint. */
    public static PaintWrapper newPaint() {
        return new PaintWrapper(new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG));
    }

    /** Color.toArgb: the ARGB int of a packed colour. */
    public static int toArgb(long color) {
        return Colors.toArgb(color);
    }

    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn",
            "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay",
            "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion",
            "Multiply", "Hue", "Saturation", "Color", "Luminosity"};

    /** BlendMode.toString: the mode's name by its number, "Unknown" past the last. */
    public static String blendModeName(int mode) {
        return mode >= 0 && mode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[mode] : "Unknown";
    }

    /** invalidateDraw: the layout node holding node draws anew. */
    public static void applyChanges(Node node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateLayer();
        }
    }

    public static final long TRANSPARENT = Color.Transparent;

    /** Color.copy(alpha = alpha) under the name the colour scaling calls it by. */
    public static long copyWithAlpha(float alpha, long color) {
        return Color.copy(alpha, color);
    }

    /** One 8-bit channel (at shift) of two packed ARGB colours, lerped by fraction and rounded. */
    public static int blendChannel(float fraction, int from, int to, int shift) {
        int start = (from >> shift) & 0xFF;
        int stop = (to >> shift) & 0xFF;
        return start + Math.round((stop - start) * fraction);
    }

    /** Steps the int held in state by delta (state.value += delta). */
    public static void increment(int delta, Lazy state) {
        state.setValue(((Number) state.getValue()).intValue() + delta);
    }

    /** Sends the snapshot changes made so far, so state observers see them now. */
    public static void refresh() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }

    /**
     * The app's one-line text field: the text with its change handler on the node, the placeholder
     * shown while the text is empty, and onSubmit for the keyboard's action key.
     */
    public static void textField(String text, Callback onValueChange, String placeholder, Modifier modifier, FieldOptions options,
            boolean enabled, boolean secret, ContentLambda2 onSubmit, UiComposer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function3 decoration = (inner, innerComposer, innerChanged) -> {
            if (text.length() == 0) {
                ComposablesKt.BasicText(placeholder, AppTheme.textStyle(14.5F, 400), AppTheme.hintColor, null, 0.0F, 1,
                        (ComposeContext) innerComposer, 0, 24);
            }
            ((kotlin.jvm.functions.Function2) inner).invoke(innerComposer, 0);
            return kotlin.Unit.INSTANCE;
        };
        // The keyboard's action key submits, whichever key the options name.
        jb1 submit = onSubmit == null ? null : scope -> onSubmit.invoke();
        TextComposables.textField(text, onValueChange, modifier, true, AppTheme.textStyle(14.5F, 400), options, new rv1(submit, submit, submit, 0), true, 1, 1,
                null, null, null, decoration, composer);
    }

    /** Modifier.clip(RoundedCornerShape): the node's content kept inside its bounds. */
    public static UiModifier rounded(UiModifier modifier) {
        return UiHelpers.clipped(modifier);
    }

    /** Modifier.onGloballyPositioned(onPositioned). */
    public static UiModifier withHandler(Modifier modifier, Callback onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }

    /**
     * A settings switch row (title over hint, a switch) bound to the boolean preference prefKey:
     * it shows the stored value and a tap stores the opposite one, then tells onChanged, if given.
     */
    public static void settingSwitch(String title, String hint, String prefKey, Callback onChanged, Composer composer,
            int changed, int defaults) {
        composer.e0(-1450071410);
        boolean keyChanged = composer.g(prefKey);
        Object slot = composer.Q();
        if (keyChanged || slot == ComposerSentinels.EMPTY) {
            slot = new MutableValue(Boolean.valueOf(SettingsStore.getBoolean(prefKey)));
            composer.n0(slot);
        }
        MutableValue state = (MutableValue) slot;
        boolean checked = ((Boolean) state.getValue()).booleanValue();
        UiKit.settingSwitch(0, value -> {
            SettingsStore.putBoolean(prefKey, ((Boolean) value).booleanValue());
            state.setValue(value);
            if (onChanged != null) {
                onChanged.invoke(value);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, title, hint, checked);
        composer.r(false);
    }

    /**
     * A list of channels (the program's own composable under this holder): one row per channel, its
     * display name for a user, in order; a tap hands the channel to onOpen.
     */
    public static void p(java.util.List channels, Callback onOpen, Composer composer, int changed) {
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        for (Object channel : channels) {
            String name = channel instanceof UserInfo ? ((UserInfo) channel).getDisplayName() : String.valueOf(channel);
            UiModifier row = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, name, null, () -> onOpen.invoke(channel), 14);
            ComposablesKt.BasicText(name, AppTheme.textStyle(15.0F, 500), AppTheme.contentColor, row, 0.0F, 1, composer, 0, 16);
        }
        Layouts.end(composer);
    }

    // The arrangement and alignments the chat panels' layouts pass (Arrangement.Top, Alignment.TopStart, Alignment.Center).
    public static final EdgeArrangement verticalArrangement = EdgeArrangement.TOP;
    public static final BiasAlignment boxAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment columnAlignment = BiasAlignment.CENTER;

    /** invalidateDraw under the name an indication node calls it by. */
    public static void invalidate(Node node) {
        applyChanges(node);
    }

    /** A colour from its ARGB bits (Colors.fromArgb). */
    public static long colorOf(long argb) {
        return Colors.fromArgb(argb);
    }
}
