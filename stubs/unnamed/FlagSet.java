// Stand-in for Media3's FlagSet under its renamed name: a set of int flags (event or command codes).
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(int... values) {
        this.flags = new SparseBooleanArray();
        for (int value : values) {
            flags.append(value, true);
        }
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public boolean containsAny(int... values) {
        for (int value : values) {
            if (contains(value)) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return flags.size();
    }

    /** Adds one event's flag, as the builder of a listener's flags does. */
    public void onEvent(int flag) {
        flags.put(flag, true);
    }

    /** The set a builder filled (FlagSet.Builder.build). */
    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** The flag at index (0 until size()), in ascending order. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
