// Stand-in for the Compose UI toolkit's drawing source: an object that carries the key it is cached under.
package unnamed;

public final class bi0 {
    /** The key a draw cache compares to tell whether the source changed. */
    public final Object a;

    public bi0(Object key) {
        this.a = key;
    }
}
