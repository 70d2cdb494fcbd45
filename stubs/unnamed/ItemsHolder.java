// Stand-in for the Compose foundation's LazyItemScopeImpl: the scope a lazy list's items are
// composed in, holding the list's max width (start) and height (end) for fillParentMax* items.
package unnamed;

public final class ItemsHolder {
    public IntHolder start = new IntHolder(Integer.MAX_VALUE);
    public IntHolder end = new IntHolder(Integer.MAX_VALUE);
}
