// Stand-in for the renamed mutable state of the Compose runtime: hands on to its snapshot state,
// so that a composition that reads it is composed again when it changes.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableValue {
    public final MutableState<Object> state;

    public MutableValue(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Object getValue() {
        return this.state.getValue();
    }

    public final void setValue(Object value) {
        this.state.setValue(value);
    }

    /** The property-delegate form of setValue; the owner is not used. */
    public final void updateState(Object owner, Object value) {
        this.state.setValue(value);
    }
}
