/*
 * Draws the report sheet's send button label as a three-argument composable. The flags argument
 * decides through shouldRun whether the text is drawn or the group is skipped. The label is chosen
 * from sendingState and then translated by Localizer.
 */
package unnamed;

import kotlin.Unit;

/** The report sheet's send button label: it says so while the report is on its way. */
public final class SendLabel implements ThreeArgFunction {
    public final MutableValue sendingState;
    public final byte kind;

    public SendLabel(MutableValue sendingState, byte kind) {
        this.sendingState = sendingState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        // shouldRun gets the lowest flag bit and whether bits 0 and 4 together differ from 16;
        // when it returns false the group is skipped.
        if (c.shouldRun(flags & 1, (flags & 17) != 16)) {
            // Only Boolean.TRUE picks the sending text; null or FALSE give the send text.
            String label = Boolean.TRUE.equals(sendingState.getValue())
                    ? Localizer.translate("Отправляем…")
                    : Localizer.translate("Отправить жалобу");
            Widgets.text(label, Theme.textStyle(14f, 700), Tone.primary.content, null, 0f, 1, c, 0, 24);
        } else {
            c.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
