/*
 * Base comparator whose wrapDescending returns a DescendingComparator around this instance.
 */
package unnamed;

import java.util.Comparator;

public abstract class SortComparator implements Comparator {
    public SortComparator() {
    }

    public SortComparator wrapDescending() {
        return new DescendingComparator(this);
    }

    public SortComparator(int i) {
    }
}
