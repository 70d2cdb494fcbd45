// Stand-in for the Compose runtime's SnapshotMutableStateImpl as a derived state reads it: current() gives the record readable now, whose value is the state's value.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueCell {
    public final MutableState<Object> state;

    public ValueCell(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public ValueHolder current() {
        ValueHolder record = new ValueHolder();
        record.value = state.getValue();
        return record;
    }
}
