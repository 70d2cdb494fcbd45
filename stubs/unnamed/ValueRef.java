// Stand-in for the Kotlin runtime's Ref.ObjectRef under a renamed name: one mutable slot a lambda
// and its caller share.
package unnamed;

public final class ValueRef {
    public Object element;
}
