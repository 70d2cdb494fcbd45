// Stand-in for the Compose foundation's cursor blink effect (kind 25): while the window has focus the
// cursor's alpha turns 1 and 0 every 500 ms; without focus it stays hidden.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class EffectBlock extends SuspendLambda implements Function2 {
    public final FocusHolder holder;
    public final byte kind;

    public EffectBlock(FocusHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new EffectBlock(this.holder, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EffectBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (!this.holder.focused) {
            this.holder.alpha.setValue(0f);
            return Unit.INSTANCE;
        }
        // Each resume flips the cursor and waits half a second; cancellation ends the loop.
        while (true) {
            float shown = (Float) this.holder.alpha.getValue();
            this.holder.alpha.setValue(shown == 0f ? 1f : 0f);
            Object delayed = DelayKt.delay(500L, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
    }
}
