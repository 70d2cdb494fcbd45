/*
 * Input that, when constructed, builds a dispatcher for the owner and registers itself in it; it
 * ignores changes to its active state.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SubscriptionHandle extends DispatchedInput {
    public final BackDispatcher subscription;

    public SubscriptionHandle(SourceOwner owner) {
        BackDispatcher dispatcher = new BackDispatcher(new SourceAdapter(owner, (byte) 1));
        // onInputAdded runs only if the set accepts this input, and it runs before subscription is
        // assigned.
        if (((LinkedHashSet) dispatcher.inputs).add(this)) {
            ((DispatcherState) dispatcher.state).onInputAdded(dispatcher, this, -1);
        }
        this.subscription = dispatcher;
    }

    @Override
    public final void onActiveChanged(boolean z) {
    }
}
