// Stand-in for the Compose runtime's MutableIntState under its obfuscated name: hands on to a real
// mutableIntStateOf, so readers recompose when the value changes.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class c13 {
    public final MutableIntState state;

    public c13(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }
}
