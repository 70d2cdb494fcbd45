// Stand-in for the Kotlin runtime's PropertyReference0Impl under a renamed name (a bound property
// reference such as state::value), with the merged-lambda kind byte; kind 1 reads a State's value.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyReference extends PropertyReference0Impl {
    public final byte kind;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** The property read without reflection. */
    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return ((State) getBoundReceiver()).getValue();
            default:
                throw new IllegalStateException("no property reference " + kind);
        }
    }
}
