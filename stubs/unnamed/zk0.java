// Stand-in for androidx.lifecycle's LegacySavedStateHandleController recreator observer under its
// obfuscated name: once the lifecycle reaches STARTED it stops observing and asks the registry to
// rebuild the saved state after the next recreation.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class zk0 implements Function1 {
    public final ViewModelHolder lifecycle;
    public final gc3 registry;
    public final byte kind;

    public zk0(ViewModelHolder lifecycle, gc3 registry, byte kind) {
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (((LifecycleState) state).isAtLeast(LifecycleState.STARTED)) {
            lifecycle.removeObserver(this);
            registry.O();
        }
        return vi4.a;
    }
}
