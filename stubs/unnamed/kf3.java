// Stand-in for the Compose runtime's Recomposer under its obfuscated name, as its snapshot apply
// observer uses it: the state lock (c_2), the state (u), the snapshot invalidations waiting for the
// next frame (h) and the work loop's parked continuation, handed out by C once there is work.
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class kf3 {
    public final Object c_2 = new Object();
    public final MutableStateFlow<Recomposer.State> u = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
    public final oq2 h = new oq2();
    /** The work loop waiting for work, or null while it runs. */
    public lu workContinuation;

    /**
     * deriveStateLocked: with invalidations pending the state becomes PendingWork and the parked
     * work loop is returned for the caller to resume (outside the lock); otherwise null.
     */
    public Object C() {
        Recomposer.State state = u.getValue();
        if (state.compareTo(Recomposer.State.Inactive) <= 0) {
            return null;
        }
        if (!hasPending()) {
            u.setValue(Recomposer.State.Idle);
            return null;
        }
        u.setValue(Recomposer.State.PendingWork);
        lu cont = workContinuation;
        workContinuation = null;
        return cont;
    }

    private boolean hasPending() {
        long[] control = h.a;
        for (int i = 0; i < control.length - 1; i++) {
            long word = control[i];
            for (int slot = 0; slot < 8; slot++) {
                if ((word & 0xffL) < 128L) {
                    return true;
                }
                word >>= 8;
            }
        }
        return false;
    }
}
