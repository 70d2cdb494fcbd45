// Stand-in for an observable value of the UI toolkit: the bindings that listen to it, in the order they were added.
package unnamed;

import java.util.ArrayList;

public final class ZValue {
    public final ArrayList<Binding> listeners = new ArrayList<>();
}
