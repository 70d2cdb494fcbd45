package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes a stream panel's section title again with the text of its last pass. */
public final class LabelAction implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public LabelAction(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        StreamPanels.drawSectionTitle(text, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
