// Stand-in for the Compose runtime's derivedStateOf under the holder name the timer status gives
// it: the calculation read through a real derived state, so readers are told when what it read
// changes.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static ShimmerValue of(Function0 calculation) {
        State real = SnapshotStateKt.derivedStateOf(calculation);
        return real::getValue;
    }
}
