/*
 * Cancels the host's current subscription when a disposable effect leaves the composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** A subscription effect's end (kind 1): the host's live subscription is cancelled. */
public final class DisposeAction implements DisposableEffectResult {
    public final SubscriptionHost host;
    public final byte kind;

    public DisposeAction(SubscriptionHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Read at dispose time, so whichever subscription the host holds then is the one
        // cancelled; if there is none, nothing happens.
        HostSubscription subscription = this.host.current.get();
        if (subscription != null) {
            subscription.cancel();
        }
    }
}
