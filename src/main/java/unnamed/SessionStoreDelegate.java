/*
 * Wraps a StoreBase: lookup, contains, entries and open pass straight to the handle, and the
 * wrapper adds a lazily created LifecycleRegistry and a saved-state registry held in a DualHolder.
 * The constructor restores that registry from a Bundle stored under the SavedStateRegistry key
 * when one exists, then registers a kind-18 callback under the same key. getRegistry creates an
 * empty registry when none was restored and returns the DualHolder's second component.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SessionStoreDelegate implements SessionStore, CreationExtrasKey {
    public LifecycleRegistry lifecycleRegistry;
    public DualHolder savedStateRegistry;
    public final StoreBase handle;

    public SessionStoreDelegate(StoreBase storeHandle) {
        super();

        this.handle = storeHandle;
        Object v1 = storeHandle.lookup("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = null;
        if (v1 instanceof Bundle) {
            bundle = (Bundle) v1;
        }

        // Only a Bundle value triggers a restore; a missing value or another type leaves the
        // registry for getRegistry to create.
        if (bundle != null && this.savedStateRegistry == null) {
            RegistryOwner registryOwner = new RegistryOwner(this, new RegistryCallback(this, (byte) 19));
            this.savedStateRegistry = new DualHolder(registryOwner);
            DualHolder dualHolder = this.savedStateRegistry;
            dualHolder.restoreState(bundle);
        }

        storeHandle.open("androidx.savedstate.SavedStateRegistry", new RegistryCallback(this, (byte) 18));
    }


    @Override
    public final Registration open(String name, ContentLambda2 lambda) {
        return this.handle.open(name, lambda);
    }

    @Override
    public final Config getRegistry() {
        DualHolder savedStateRegistryOwner;
        // No state was restored in the constructor, so a new registry is built and restored with
        // null.
        if (this.savedStateRegistry == null) {
            RegistryOwner registryOwner = new RegistryOwner(this, new RegistryCallback(this, (byte) 19));
            this.savedStateRegistry = new DualHolder(registryOwner);
            savedStateRegistryOwner = this.savedStateRegistry;
            savedStateRegistryOwner.restoreState(null);
        }

        savedStateRegistryOwner = this.savedStateRegistry;
        return ((Config) savedStateRegistryOwner.second);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.handle.contains(obj);
    }

    @Override
    public final Map entries() {
        return this.handle.entries();
    }

    @Override
    public final Object lookup(String name) {
        return this.handle.lookup(name);
    }

    @Override
    public final LifecycleRegistry getLifecycleRegistry() {
        // Created on first request with the false flag and returned unchanged afterwards.
        LifecycleRegistry lifecycleRegisry = this.lifecycleRegistry;
        if (lifecycleRegisry == null) {
            lifecycleRegisry = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = lifecycleRegisry;

        }

        return lifecycleRegisry;
    }
}
