// Stand-in for androidx.collection's MutableIntObjectMap under the renamed name some callers give
// it: the first commit's IntObjectMap, with set under its obfuscated name i.
package unnamed;

public final class MeasureCache extends IntObjectMap {
    /** set(key, value): an existing key's value is overwritten. */
    public final void i(int key, Object value) {
        insert(key, value);
    }
}
