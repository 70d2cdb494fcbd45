// Stand-in for the Compose runtime's list of side effects a remember manager gathers while changes
// are applied, run in the order they were added.
package unnamed;

import java.util.ArrayList;

public final class SideEffectList {
    public final ArrayList<hb1> effects = new ArrayList<>();

    /** Adds a side effect. */
    public void c(hb1 effect) {
        effects.add(effect);
    }
}
