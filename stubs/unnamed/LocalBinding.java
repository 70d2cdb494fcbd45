// Stand-in for the renamed provided value of the Compose runtime: a local paired with the value
// provided for it; wraps the real ProvidedValue.
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class LocalBinding {
    public final ProvidedValue value;

    public LocalBinding(ProvidedValue value) {
        this.value = value;
    }
}
