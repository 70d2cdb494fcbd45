// Stand-in for the Compose runtime's ProvidableCompositionLocal (compositionLocalOf) under the name
// the channel screens give it; DynamicLocal is the one class behind it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidableLocal extends DynamicLocal {
    public ProvidableLocal(Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
