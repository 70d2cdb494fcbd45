// Stand-in for the renamed tasks of androidx.car.app's connection state: kind 1 starts watching
// the car connection provider and reads the state once; kind 0 reads it again after a change.
package unnamed;

public final class ConnectionTask implements Runnable {
    public final CarConnectionChecker checker;
    public final byte kind;

    public ConnectionTask(CarConnectionChecker checker, byte kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public void run() {
        CarConnectionChecker checker = this.checker;
        if (this.kind == 1) {
            checker.context.getContentResolver().registerContentObserver(
                    CarConnectionChecker.CAR_CONNECTION_URI, false, checker.observer);
        }
        checker.refreshConnectionState();
    }
}
