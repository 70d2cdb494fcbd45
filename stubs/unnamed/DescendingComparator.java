// Stand-in for the renamed ReverseOrdering of Guava: the wrapped ordering with its arguments swapped.
package unnamed;

public final class DescendingComparator extends SortComparator {
    public final SortComparator forward;

    public DescendingComparator(SortComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object a, Object b) {
        return forward.compare(b, a);
    }

    // Reversing twice gives the original ordering back rather than a double wrapper.
    @Override
    public SortComparator wrapDescending() {
        return forward;
    }

    @Override
    public String toString() {
        return forward + ".reverse()";
    }
}
