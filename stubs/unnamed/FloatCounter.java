// Stand-in for the renamed float state of the Compose runtime: hands on to its snapshot float state
// (get and set under the obfuscated names h and i, as Counter has them for ints).
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FloatCounter {
    public final MutableFloatState state;

    public FloatCounter(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float h() {
        return state.getFloatValue();
    }

    public void i(float value) {
        state.setFloatValue(value);
    }
}
