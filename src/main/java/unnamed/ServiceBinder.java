/*
 * A Binder that only holds the BoundService it was created with, as delegate.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public static final int VERSION;
    public final BoundService delegate;

    static {
        VERSION = 0;
    }

    public ServiceBinder(BoundService service) {
        this.delegate = service;
    }
}
