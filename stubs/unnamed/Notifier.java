// Stand-in for a listener list: tells every registered listener that the state changed.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Notifier {
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
