// Stand-in for the Kotlin runtime's AbstractCollection under its renamed name: the real one, extended.
package unnamed;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
    protected BaseCollection() {
        super();
    }
}
