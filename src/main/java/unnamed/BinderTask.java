/*
 * A Runnable that applies one binder event, chosen by a byte action, to the host reached through a
 * ServiceHolder. It looks up the controller record for the binder on that host and connects it for
 * action 0 or disconnects it for any other value. When no record matches the binder, it does
 * nothing.
 */
package unnamed;

import android.os.IBinder;

public final class BinderTask implements Runnable
{
    public final byte action;
    public final IBinder binder;
    public final ServiceHolder service;

    public BinderTask(final ServiceHolder service, final IBinder binder, final byte action) {
        this.action = action;
        this.service = service;
        this.binder = binder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                final ServiceHolder service = this.service;
                final IBinder binder = this.binder;
                final ServiceHost host = service.host;
                final ControllerRecord controller = host.findController(binder);
                if (controller != null) {
                    host.disconnectController(controller);
                    return;
                }
                break;
            }
            case 0: {
                final ServiceHolder service = this.service;
                final IBinder binder = this.binder;
                final ServiceHost host = service.host;
                // prepare runs before both the lookup and the connect.
                host.prepare();
                final ControllerRecord controller = host.findController(binder);
                if (controller != null) {
                    host.connectController(controller);
                    return;
                }
                break;
            }
        }
    }
}
