package unnamed;

/** A table of values keyed by long keys: size entries, keys[i] holding values[i]. */
public final class ValueTable {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ValueTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
