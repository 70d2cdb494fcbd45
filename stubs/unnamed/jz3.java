// Stand-in for the renamed SnapshotIdSet of the Compose runtime: an unchanging set of snapshot ids;
// set and clear give a new set.
package unnamed;

import java.util.TreeSet;

public final class jz3 {
    public static final jz3 EMPTY = new jz3(new TreeSet<>());

    public final TreeSet<Long> ids;

    public jz3(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return ids.contains(id);
    }

    public jz3 set(long id) {
        if (ids.contains(id)) {
            return this;
        }
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.add(id);
        return new jz3(copy);
    }

    public jz3 clear(long id) {
        if (!ids.contains(id)) {
            return this;
        }
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.remove(id);
        return new jz3(copy);
    }
}
