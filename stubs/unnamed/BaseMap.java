// Stand-in for the Kotlin runtime's AbstractMap under its renamed name: the real one, extended.
package unnamed;

public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
    protected BaseMap() {
        super();
    }
}
