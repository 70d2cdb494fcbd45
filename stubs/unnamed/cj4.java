// Stand-in for the Compose runtime's derived state under its obfuscated name: m is the
// calculation, n the mutation policy; the value is the calculation read through a real
// derivedStateOf, so that readers are told when what it read changes.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class cj4 implements dy1 {
    public hb1 m;
    public lf1 n;
    private androidx.compose.runtime.State real;

    @Override
    public Object getValue() {
        if (real == null) {
            hb1 calculation = m;
            real = SnapshotStateKt.derivedStateOf(calculation::a);
        }
        return real.getValue();
    }
}
