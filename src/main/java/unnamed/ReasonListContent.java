/*
 * Each run draws one button per reason, wrapped in a replace group keyed by its index, so every
 * chip keeps its own composition slot from one recomposition to the next. The chosen code is read
 * once per run, and each chip compares its own code with it. A chip's click writes that code into
 * reasonState, which triggers the next recomposition. When the composer reports that nothing
 * relevant changed, the whole content is skipped.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The report reasons as chips in a flow row: each reason is a pair (code, label); pressing a chip
 * puts its code in reasonState, and the chosen one is drawn in the primary tone.
 */
public final class ReasonListContent implements ThreeArgFunction {
    public final List reasons;
    public final MutableValue reasonState;
    public final byte kind;

    public ReasonListContent(List reasons, MutableValue reasonState, byte kind) {
        this.reasons = reasons;
        this.reasonState = reasonState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        // Bit 1 and the 17 mask are the composer's changed flags, and shouldRun decides from them
        // whether to draw or skip.
        if (c.shouldRun(flags & 1, (flags & 17) != 16)) {
            Object chosen = reasonState.getValue();
            for (int i = 0; i < reasons.size(); i++) {
                ValuePair reason = (ValuePair) reasons.get(i);
                c.startReplace(i);
                // Codes are compared with equals, so a null chosen value leaves every chip
                // unselected.
                boolean selected = reason.first.equals(chosen);
                Action0 select = () -> {
                    reasonState.setValue(reason.first);
                    return Unit.INSTANCE;
                };
                ThreeArgFunction label = (labelScope, labelComposer, labelChanged) -> {
                    Widgets.text((String) reason.second, Theme.textStyle(13f, 600),
                            selected ? Tone.primary.content : Theme.TEXT_PRIMARY, null, 0f, 1, (UiComposer) labelComposer, 0, 24);
                    return Unit.INSTANCE;
                };
                // The selected tone colours both the button and, through the label above, its
                // text, keeping them in the same pair of colours.
                Widgets.button(select, null, selected ? Tone.primary : Tone.field, true, false, new Dimension(34f), label, c, 0, 0);
                c.end(false);
            }
        } else {
            c.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
