// Stand-in for the Compose foundation's clickable and verticalScroll under another renamed holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Interactions {
    private Interactions() {
    }

    /** clickable(enabled, onClickLabel, role, onClick)$default. */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** verticalScroll(state, enabled). */
    public static UiModifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return n92.e0(modifier, state, enabled);
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScroll(UiComposer composer) {
        return n92.Z(composer);
    }

    /** rememberScrollState() under the name the channel screens call. */
    public static ScrollState rememberScrollState(UiComposer composer) {
        return rememberScroll(composer);
    }

    /** Modifier.horizontalScroll(state, enabled). */
    public static UiModifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.scroll(modifier, state, false);
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, ..., cursorBrush, ...)$default: bit 3 of
     * defaults leaves the field enabled.
     */
    public static void basicTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            ra4 style, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, Object cursorBrush,
            kotlin.jvm.functions.Function3 decorationBox, UiComposer composer, int changed, int changed1, int defaults) {
        TextComposables.textField(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, style, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer);
    }
}
