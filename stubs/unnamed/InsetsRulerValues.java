// Stand-in for the Compose UI host's window-insets values: who observes them, each insets type's
// values (typeStates), and the display cutout rects (rectStates) with the rulers of each (sides).
package unnamed;

import java.util.ArrayList;

public final class InsetsRulerValues {
    public final ArrayList<Object> observers = new ArrayList<>();
    public final Listener typeStates = new Listener();
    public final Lazy2 rectStates = new Lazy2();
    public final SnapshotList sides = new SnapshotList();
}
