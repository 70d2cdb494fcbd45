// Stand-in for the Compose runtime's MutableLongState under its compiled member name (h =
// getLongValue): hands on to the runtime's snapshot long state.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class LongStateValue {
    public final MutableLongState state;

    public LongStateValue(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** getLongValue: the value, read so that a reader recomposes when it changes. */
    public long h() {
        return state.getLongValue();
    }
}
