// Stand-in for androidx.savedstate's SavedStateRegistryImpl: the providers of state to save by
// key, the state restored before they asked, and whether it was attached and restored. attach
// runs onAttach once (the owner hooks its lifecycle in there).
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public class SavedStateController {
    public final SavedStateOwner owner;
    public final ContentLambda2 onAttach;
    public final Object lock = new Object();
    public final LinkedHashMap<String, BundleSaver> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean isAttached;
    public boolean isRestored;

    public SavedStateController(SavedStateOwner owner, ContentLambda2 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    /** Allowed while the owner is still INITIALIZED; runs onAttach and marks the controller attached. */
    public void attach() {
        if (owner.getLifecycle().currentState != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (onAttach != null) {
            onAttach.invoke();
        }
        isAttached = true;
    }
}
