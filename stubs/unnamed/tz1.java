// Stand-in for the Compose foundation's LazyLayoutItemProvider under its obfuscated name: each
// item's key (b) and content type (c) by index, the same as ItemKeyProvider's getKey and getType.
package unnamed;

public interface tz1 extends ItemKeyProvider {
    default Object b(int index) {
        return getKey(index);
    }

    default Object c(int index) {
        return getType(index);
    }
}
