// Stand-in for androidx.collection's IntObjectMap (the read side) under its obfuscated name;
// AbstractIntMap, the table IntObjectMap fills, is the one class behind it.
package unnamed;

public interface ss1 {
    /** contains: whether key has an entry. */
    boolean a(int key);
}
