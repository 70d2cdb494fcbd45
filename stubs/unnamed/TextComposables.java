// Stand-in for the Compose foundation's BasicText and BasicTextField: each emits a layout node that
// carries a TextElement with the text shown (an annotated text with its ranges; for a field, the
// callback that takes typed text), so a reader of the tree finds the text and can type into the field.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextComposables {
    private TextComposables() {
    }

    /** The app's Text(text, style, color, modifier, letterSpacing, maxLines): Widgets.text. */
    public static void text(String text, ra4 style, long color, Modifier modifier, float letterSpacing, int maxLines,
            UiComposer composer, int changed, int defaults) {
        Widgets.text(text, style, color, modifier, letterSpacing, maxLines, composer, changed, defaults);
    }

    /**
     * BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines, color): one node with
     * the text on it; lines and overflow only matter to a renderer.
     */
    public static void plainText(String text, Modifier modifier, ra4 style, int overflow, boolean softWrap, int maxLines,
            int minLines, Object color, tc1 composer, int changed, int defaults) {
        composer.e0(-1186827822);
        Layouts.leaf(composer, modifier.then(new TextElement(text, style)), SpacerMeasurePolicy.INSTANCE);
        composer.r(false);
    }

    /**
     * rememberComposableLambda(key, true, block): the slot's composable block (Lambdas.remember),
     * called in a restart group of its own, so that what it reads composes only it again.
     */
    public static Function2 rememberLambda(int key, Function2 block, tc1 composer) {
        RememberedLambda lambda = Lambdas.remember(key, block, (UiComposer) composer);
        return (c, changed) -> invokeRestartable(key, lambda, (ComposeContext) c, ((Number) changed).intValue());
    }

    /**
     * ComposableLambdaImpl.invoke. The caller makes a new block each time it runs, so the block counts
     * as changed (bit 4); a restart of the group alone forces it (bit 1).
     */
    static Object invokeRestartable(int key, Function2 lambda, ComposeContext parent, int changed) {
        ComposeContext composer = parent.startRestartGroup(key);
        Object result = lambda.invoke(composer, Integer.valueOf(changed | 4));
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> invokeRestartable(key, lambda, (ComposeContext) c,
                    RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
        }
        return result;
    }

    /**
     * BasicText(AnnotatedString, modifier, style, overflow, softWrap, maxLines, minLines,
     * inlineContent, autoSize): one node with the text and its styled ranges on it.
     */
    public static void annotatedText(StyledText text, Modifier modifier, ra4 style, int overflow, boolean softWrap,
            int maxLines, int minLines, Object inlineContent, Object autoSize, tc1 composer, int changed, int defaults) {
        composer.e0(-1186827823);
        TextElement element = new TextElement(text.getText(), style);
        element.styled = text;
        Layouts.leaf(composer, modifier.then(element), SpacerMeasurePolicy.INSTANCE);
        composer.r(false);
    }

    /**
     * BasicTextField(value, onValueChange, ...): the field's node carries value and onValueChange.
     * With a decoration box, the box is composed around the inner field, which it places itself.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, ra4 style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Function1 onTextLayout, Object cursorBrush, Function3 decorationBox, tc1 composer) {
        composer.e0(945255183);
        // A disabled field shows its text but takes no input.
        rv1 actions = keyboardActions instanceof rv1 ? (rv1) keyboardActions : null;
        Function1 imeAction = actions == null ? null : actions.onSend != null ? actions.onSend : actions.onDone != null ? actions.onDone : actions.onSearch;
        TextElement element = new TextElement(value, style, enabled ? onValueChange : null, enabled ? imeAction : null);
        if (decorationBox == null) {
            Layouts.leaf(composer, modifier.then(element), SpacerMeasurePolicy.INSTANCE);
        } else {
            Layouts.start(composer, modifier, BoxMeasurePolicy.of(BiasAlignment.TOP_START, true));
            Function2 innerTextField = (innerComposer, innerChanged) -> {
                Layouts.leaf((tc1) innerComposer, element, SpacerMeasurePolicy.INSTANCE);
                return Unit.INSTANCE;
            };
            decorationBox.invoke(innerTextField, composer, 6);
            Layouts.end(composer);
        }
        composer.r(false);
    }
}
