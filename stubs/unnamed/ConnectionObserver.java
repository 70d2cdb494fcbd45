// Stand-in for the renamed content observer of androidx.car.app's connection state: a change at
// the car connection provider makes the checker query the state again on its executor.
package unnamed;

import android.database.ContentObserver;

public final class ConnectionObserver extends ContentObserver {
    public final CarConnectionChecker checker;

    // The kind byte is the first commit's; the checker makes only kind 0, this observer.
    public ConnectionObserver(CarConnectionChecker checker, byte kind) {
        super(null);
        this.checker = checker;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.checker.executor.execute(new ConnectionTask(this.checker, (byte) 0));
    }
}
