// Stand-in for the renamed remember manager of the Compose runtime (RememberEventDispatcher): gathers,
// while the change list is applied, which holders are remembered and which are forgotten.
package unnamed;

import java.util.ArrayList;

public final class ReferenceTracker extends rh3 {
    /** Where remembered holders go: the dispatcher's own list, or a resumed paused scope's. */
    public RememberedList currentScope = new RememberedList();
    /** Every holder remembered while this change list is applied. */
    public final ArrayList<ObserverHolder> observers = new ArrayList<>();
    /** Paused scopes and what they remembered; null until a scope pauses. */
    public KeyMap nestedScopes;
    /** The lists replaced by a resumed paused scope's, to go back to when it ends; made when needed. */
    public ArrayList scopeStack;
    /** Holders remembered by the remembering op, to be told in order. */
    public final ArrayList<ReleasableHandle> pending = new ArrayList<>();
    /** Objects created while composing that are abandoned unless remembered. */
    public final AbandonSet owned = new AbandonSet();
    /** Holders forgotten while this change list is applied, to be told in reverse order. */
    public final ArrayList<TrackedValue> leaving = new ArrayList<>();

    /** The holders forgotten while this change list is applied, as a set; made when needed. */
    public oq2 h;
    /** Node callbacks (ComposeNodeLifecycleCallback) released while this change list is applied. */
    public final ArrayList<yc1> releasing = new ArrayList<>();

    /** releasing: the node callback is told onRelease once the changes are applied. */
    public void e(yc1 node) {
        releasing.add(node);
    }

    /** Forgets a holder; one remembered in this same pass just cancels out. */
    public void release(TrackedValue value) {
        if (value instanceof ObserverHolder && observers.remove(value)) {
            currentScope.holders.remove(value);
            pending.remove(value);
            return;
        }
        leaving.add(value);
    }
}
