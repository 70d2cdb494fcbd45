// Stand-in for the renamed SnapshotIdSet of the Compose runtime: an unchanging set of snapshot ids;
// set and clear give a new set. Also read as ContextElement's bit form.
package unnamed;

import java.util.TreeSet;

public final class jz3 implements ContextElement {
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

    /** The ids of any id set in its bit form. */
    public static jz3 of(ContextElement set) {
        if (set == null) {
            return EMPTY;
        }
        if (set instanceof jz3) {
            return (jz3) set;
        }
        TreeSet<Long> ids = new TreeSet<>();
        long[] words = set.getWords();
        if (words != null) {
            for (long id : words) {
                ids.add(id);
            }
        }
        for (int i = 0; i < 64; i++) {
            if ((set.getLowBits() & (1L << i)) != 0L) {
                ids.add(set.getBase() + i);
            }
            if ((set.getHighBits() & (1L << i)) != 0L) {
                ids.add(set.getBase() + i + 64);
            }
        }
        return new jz3(ids);
    }

    /** clear(id) under the name the nested apply uses. */
    public jz3 withIndex(long id) {
        return clear(id);
    }

    /** This set without the ids of other (andNot). */
    public jz3 withContext(ContextElement other) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.removeAll(of(other).ids);
        return new jz3(copy);
    }

    /** This set with the ids of other (or). */
    public jz3 or(ContextElement other) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.addAll(of(other).ids);
        return new jz3(copy);
    }

    /** The two bit words cover the 128 highest ids; ids below them are words. */
    @Override
    public long getBase() {
        return ids.isEmpty() ? 0L : Math.max(0L, ids.last() - 127L);
    }

    @Override
    public long getLowBits() {
        long base = getBase();
        long bits = 0L;
        for (long id : ids.subSet(base, base + 64)) {
            bits |= 1L << (id - base);
        }
        return bits;
    }

    @Override
    public long getHighBits() {
        long base = getBase();
        long bits = 0L;
        for (long id : ids.subSet(base + 64, base + 128)) {
            bits |= 1L << (id - base - 64);
        }
        return bits;
    }

    @Override
    public long[] getWords() {
        java.util.SortedSet<Long> below = ids.headSet(getBase());
        if (below.isEmpty()) {
            return null;
        }
        long[] words = new long[below.size()];
        int i = 0;
        for (long id : below) {
            words[i++] = id;
        }
        return words;
    }
}
