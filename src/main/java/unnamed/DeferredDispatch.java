/*
 * A Runnable that holds a host, target, session, slot and callback, and when run asks the host to
 * dispatch, to the target, a new DispatchCall built from these values.
 */
package unnamed;

public final class DeferredDispatch implements Runnable {

    public final HostBridge host;
    public final TargetHandle target;
    public final SessionState session;
    public final char slot;
    public final CallbackHandle callback;

    public DeferredDispatch(HostBridge host, TargetHandle target,
                             SessionState session, int slot, CallbackHandle callback) {
        this.host = host;
        this.target = target;
        this.session = session;
        // Narrowing to char keeps only the low 16 bits of the int, so 65537 is stored as 1.
        this.slot = (char) slot;
        this.callback = callback;
    }

    @Override
    public final void run() {
        host.dispatch(target, new DispatchCall(host, session, slot, callback));
    }
}
