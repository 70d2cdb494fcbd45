// Stand-in for the Compose foundation's TraversablePrefetchStateModifierElement: keeps the prefetch
// state on the lazy layout's node, for nested layouts and a reader of the tree.
package unnamed;

public final class PrefetchElement extends DataElement {
    public final PrefetchHolder prefetch;

    public PrefetchElement(PrefetchHolder prefetch) {
        this.prefetch = prefetch;
    }

    @Override
    public Object[] data() {
        return new Object[] {prefetch};
    }
}
