/*
 * Draws one small Compose block chosen by a kind byte, using a shared label string. The
 * three-argument invoke takes a scope, a Composer and a changed bitmask. It either lets the
 * composer skip the group or emits the block for its kind, and it returns Unit in every case. The
 * two-argument invoke uses neither label nor kind and delegates to a new ComposeBlockDispatch of
 * kind 0. Kinds 0, 1, 4 through 8 and any unlisted value render the same plain label text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda. kind picks the body: 2 adds an icon before the label, 3 formats the
 * label into a template, all others just draw the label. Kind 15 is a list's loading row, 16 the
 * space that ends a list; kind 21, called without a scope, is the app's root content.
 */
public final class ContentLambda implements ThreeArgFunction, Function2 {
    /**
     * Text drawn by the text kinds. It is the empty string when the object is built through the
     * kind-only constructor.
     */
    public final String label;
    /**
     * Selects the branch in the three-argument invoke. The two-argument invoke never reads it.
     */
    public final byte kind;

    public ContentLambda(String str, byte kind) {
        this.kind = kind;
        this.label = str;
    }

    // The blocks with no label of their own.
    public ContentLambda(byte kind) {
        // The label becomes the empty string, so a text kind built this way draws empty text.
        this("", kind);
    }

    // Kind 21: the root content as the activity sets it, ComposeBlockDispatch's root box.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // A fresh dispatcher is created on each call, so nothing carries over between invocations.
        return new ComposeBlockDispatch((byte) 0).invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // These casts throw ClassCastException unless the caller passes a ContentScope, a Composer
        // and a boxed Integer. A null changed argument throws NullPointerException on unboxing.
        ContentScope owner = (ContentScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // getClass() works only as a null check: a null scope throws NullPointerException
                // before anything is emitted.
                owner.getClass();
                // Bit 0 of the mask is the first argument. The second argument is false only when
                // bit 4 is set and bit 0 is clear: a mask of 16 gives false, while 17 or 0 give
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposablesKt.BasicText(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    // When shouldExecute returns false nothing is emitted, and the composer moves
                    // past the whole group.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposablesKt.BasicText(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = this.label;
                    // The icon name comes from the label. An exact match with the first localized
                    // string gives shield, a label containing the second gives clock, and anything
                    // else gives sliders. The icon is emitted before the label text.
                    StringUtils.IconRow(Intrinsics.areEqual(label, Strings.localize("\u0429\u0438\u0442"))
                            ? "shield"
                            : StringChecks.contains(label, Strings.localize("\u041c\u0435\u0434\u043b\u0435\u043d\u043d\u044b\u0439"), false)
                            ? "clock"
                            : "sliders", 12, 0, null, null, composer, 48, 28);
                    ComposablesKt.BasicText(label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The label fills the %@ placeholder of a localized template, so the drawn
                    // text is the filled template rather than the raw label.
                    ComposablesKt.BasicText(Strings.localize("\u0417\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c %@", this.label), null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposablesKt.BasicText(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposablesKt.BasicText(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposablesKt.BasicText(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposablesKt.BasicText(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposablesKt.BasicText(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 15:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits an inline progress indicator with 16 of padding; label is not used by
                    // this kind.
                    ComposeNodes.progressIndicator(IndicatorSize.Inline, Layouts.padding(EmptyModifier.INSTANCE, 16.0f), null, null, false, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 16:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits a blank spacer 24 high; label is not used by this kind.
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Any kind without its own case ends up here and draws the plain label, including 21,
            // which is only meant for the two-argument invoke.
            default:
                owner.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposablesKt.BasicText(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
