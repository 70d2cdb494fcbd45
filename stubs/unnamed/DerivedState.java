// Stand-in for the Compose runtime's derivedStateOf(policy, calculation) under a renamed class
// name: a real derived state the calculation is read through, so readers hear of what it read.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedState implements State<Object> {
    private final State<Object> real;

    public DerivedState(Function0<Object> calculation, SnapshotMutationPolicy<Object> policy) {
        real = SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
