package unnamed;

import kotlin.jvm.functions.Function2;

/** A placeholder channel label's trailing content (kind 21): a small spinner while its room loads. */
public final class ua0 implements Function2 {
    public final int kind;

    public ua0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeNodes.progressIndicator(IndicatorSize.Inline, null, null, null, false, (tc1) composer, 6, 30);
        return kotlin.Unit.INSTANCE;
    }
}
