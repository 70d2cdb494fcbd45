// Stand-in for the Compose foundation's ClickableKt and ScrollKt under their obfuscated name (the
// compiled code joined them): clickable, verticalScroll and rememberScrollState; also Guava's
// DoubleUtils.isFinite (H) and getSignificand (E), which the same name reaches.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class n92 {
    private n92() {
    }

    /** clickable(enabled, onClickLabel, role, onClick)$default: bit 0 of mask leaves it enabled. */
    public static UiModifier u(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        return modifier.then(new ClickableNodeElement(onClick, null, null, enabled, onClickLabel, role));
    }

    /** clickable(interactionSource, indication, onClick)$default, enabled, reporting presses to the source. */
    public static UiModifier t(Modifier modifier, ClickInteractions interactionSource, Object indication, Function0 onClick, int mask) {
        return modifier.then(new ClickableNodeElement(onClick, null, interactionSource, true, null, null));
    }

    /** verticalScroll(state, enabled). */
    public static UiModifier e0(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, true, enabled, false));
    }

    /** rememberScrollState(): the scroll state kept in the caller's group, at 0 when first made. */
    public static ScrollState Z(tc1 composer) {
        Object remembered = composer.Q();
        if (remembered == vb0.a) {
            remembered = new ScrollState(0);
            composer.n0(remembered);
        }
        return (ScrollState) remembered;
    }

    /** BasicTextField(value, onValueChange, modifier, ...) as the compiled code calls it. */
    public static void g(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, ra4 style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Function1 onTextLayout, Object cursorBrush, Function3 decorationBox, tc1 composer,
            int changed, int changed1, int defaults) {
        TextComposables.textField(value, onValueChange, modifier, !readOnly, style, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer);
    }

    /** Guava's DoubleUtils.isFinite: neither infinite nor NaN. */
    public static boolean H(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    /** Guava's DoubleUtils.getSignificand: the 52 stored bits, with the implicit bit for normal values. */
    public static long E(double d) {
        int exponent = Math.getExponent(d);
        if (exponent > Double.MAX_EXPONENT) {
            throw new IllegalArgumentException("not a normal value");
        }
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }

    /** A retry button's label content. */
    public static final ComposableContent o = new ComposableContent("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c");
}
