// Stand-in for the renamed mutable state of the Compose runtime: hands on to its snapshot state,
// so that a composition that reads it is composed again when it changes.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableValue implements tq2, ActionState, f13, MutableState, mc1, unnamed.MutableState, SnapshotState, ClickKey, Lazy, StateValue, StateCell {
    public final MutableState<Object> state;

    public MutableValue(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf(value, policy): writes the policy finds equivalent change nothing. */
    public MutableValue(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.state.setValue(value);
    }

    /** The value, for destructuring. */
    @Override
    public final Object component1() {
        return this.state.getValue();
    }

    /** The setter, for destructuring. */
    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        return this.state.component2();
    }

    /** The property-delegate form of setValue; the owner is not used. */
    public final void updateState(Object owner, Object value) {
        this.state.setValue(value);
    }
}
