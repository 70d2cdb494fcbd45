package unnamed;

import android.os.Bundle;

/**
 * The saved-state hooks of a SessionStoreDelegate, by kind: 18 gives the saved-state registry's
 * bundle to save (null while there is no registry), 19 runs when the registry's controller is
 * attached and moves the owner's lifecycle to CREATED.
 */
public final class RegistryCallback implements ContentLambda2 {
    public final SessionStoreDelegate owner;
    public final byte kind;

    public RegistryCallback(SessionStoreDelegate owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            owner.getLifecycleRegistry().setCurrentState(LifecycleState.CREATED);
            return kotlin.Unit.INSTANCE;
        }
        DualHolder registry = owner.savedStateRegistry;
        if (registry == null) {
            return null;
        }
        Bundle out = new Bundle();
        registry.saveState(out);
        return out;
    }

}
