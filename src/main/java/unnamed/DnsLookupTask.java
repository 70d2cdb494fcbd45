/*
 * Timer task, named after the host plus " dns", that resolves the request's host once per measure
 * call and then moves the shared state from a pending lookup to LookupResult.INSTANCE. The state
 * starts as NO_OP_INSTANCE, and measure changes it only while it holds a PendingLookup; when
 * measure completes it returns -1.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends NamedTimer {
    public final HostResolver resolver;
    public final DnsRequest request;
    public final AtomicReference state;

    public DnsLookupTask(TaskQueue queue, HostResolver resolver, DnsRequest request) {
        super(request.host.concat(" dns"), false);
        this.resolver = resolver;
        this.request = request;
        this.state = new AtomicReference(LookupResult.NO_OP_INSTANCE);
    }

    @Override
    public final long measure() {
        LookupResult doneState = LookupResult.INSTANCE;
        AtomicReference atomicReference = this.state;
        String host = this.request.host;
        try {
            this.resolver.resolve(host);
            // A pending lookup is moved to the finished state, whatever the outcome.
            while (true) {
                Object obj = atomicReference.get();
                LookupState current = (LookupState) obj;
                current.getClass();
                if (!(current instanceof PendingLookup)) {
                    break;
                }
                // A failed compareAndSet means another thread replaced the state after get, so the
                // loop rereads it and stops once it is no longer pending.
                if (atomicReference.compareAndSet(obj, doneState)) {
                    break;
                }
            }
        } catch (UnknownHostException e) {
            // An unknown host ends the lookup the same way; other exceptions from resolve
            // propagate and leave the state unchanged.
            while (true) {
                Object obj = atomicReference.get();
                LookupState current = (LookupState) obj;
                current.getClass();
                if (!(current instanceof PendingLookup)) {
                    break;
                }
                if (atomicReference.compareAndSet(obj, doneState)) {
                    break;
                }
            }
        }
        return -1L;
    }
}
