// Stand-in for the Compose foundation's clickable and BasicTextField under a readable renamed
// holder, in their $default forms (a set bit of defaults puts that parameter's default in place).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class Inputs {
    private Inputs() {
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick). */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick,
            int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        if ((defaults & 2) != 0) {
            onClickLabel = null;
        }
        if ((defaults & 4) != 0) {
            role = null;
        }
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, 0);
    }

    /** BasicTextField(value, onValueChange, modifier, enabled, textStyle, ...). */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, ra4 style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Function1 onTextLayout, Object cursorBrush, Function3 decorationBox,
            UiComposer composer, int changed, int changed1, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        if (style == null) {
            style = TextStyle.Default;
        }
        TextComposables.textField(value, onValueChange, modifier, enabled, style, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer);
    }
}
