// Stand-in for the Kotlin runtime's Ref.ObjectRef under a readable renamed name: one mutable value.
package unnamed;

public final class StateBox {
    public Object element;

    public StateBox(Object element) {
        this.element = element;
    }
}
