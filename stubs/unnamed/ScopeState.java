// Stand-in for the Compose runtime's vector of derived-state observers under a renamed name: the observers of one thread, held in the runtime's MutableVector.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class ScopeState {
    /** The runtime's vector over the given array, empty at first. */
    public final MutableVector<ScopeElement> observers;

    public ScopeState(ScopeElement[] content) {
        this.observers = new MutableVector<>(content, 0);
    }
}
