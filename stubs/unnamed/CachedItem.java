// Stand-in for the Compose foundation's cached item content of a lazy layout: the item's key (a), the
// index it was last found at (c) and its content type.
package unnamed;

public final class CachedItem {
    public final Object a;
    public int c;
    public final Object type;

    public CachedItem(Object key, int index, Object type) {
        this.a = key;
        this.c = index;
        this.type = type;
    }
}
