// Stand-in for the renamed providable composition local of the Compose runtime: wraps a real
// ProvidableCompositionLocal, so that reads through the composer follow what the tree provides.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocalKey implements ut0 {
    public final ProvidableCompositionLocal local;

    protected CompositionLocalKey(ProvidableCompositionLocal local) {
        this.local = local;
    }

    /** Pairs this local with the value to provide to a part of the tree. */
    public final LocalBinding provides(Object value) {
        return new LocalBinding(local.provides(value));
    }

    @Override
    public final LocalBinding a(Object value) {
        return provides(value);
    }

    /** provides under the name other callers give it. */
    public final LocalBinding provide(Object value) {
        return provides(value);
    }
}
