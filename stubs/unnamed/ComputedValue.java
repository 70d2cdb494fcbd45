// Stand-in for the Compose runtime's derived state (derivedStateOf): a value computed from the
// states its calculation reads, computed again when one of them changes.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ComputedValue implements State {
    public final State state;

    public ComputedValue(Function0 calculation) {
        this.state = SnapshotStateKt.derivedStateOf(calculation);
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }
}
