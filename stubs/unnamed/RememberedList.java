// Stand-in for the renamed list of remembered holders of the Compose runtime's remember dispatcher:
// the holders remembered in one scope, in the order they were remembered.
package unnamed;

import java.util.ArrayList;

public final class RememberedList {
    public final ArrayList<ObserverHolder> holders = new ArrayList<>();

    public void record(ObserverHolder holder) {
        holders.add(holder);
    }
}
