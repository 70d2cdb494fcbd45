// Stand-in for the Compose UI ruler scope: keeps the value provided for each ruler key.
package unnamed;

import java.util.HashMap;

public final class InsetsSink {
    public final HashMap<Object, Integer> values = new HashMap<>();

    public void put(Object ruler, int value) {
        values.put(ruler, value);
    }
}
