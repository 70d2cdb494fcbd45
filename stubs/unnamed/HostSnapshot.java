// Stand-in for lifecycle-runtime-compose's LifecycleStartStopEffectScope: the lifecycle a start
// effect runs against, and the way its block says what to undo on stop or dispose.
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;

public final class HostSnapshot {
    public final Lifecycle lifecycle;

    public HostSnapshot(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** onStopOrDispose { }: the block runs when the lifecycle stops or the effect leaves. */
    public LifecycleStopResult onStopOrDispose(Function0 block) {
        return () -> block.invoke();
    }
}
