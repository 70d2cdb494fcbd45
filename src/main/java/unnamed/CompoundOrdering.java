/*
 * Chains comparators into a single ordering. compare asks each comparator in array order and
 * returns the first nonzero answer, so later comparators only break ties. equals and hashCode
 * compare the comparator array element by element, so two orderings built from equal comparators
 * in the same order are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends SortComparator implements Serializable {
    public final Comparator[] comparators;

    /**
     * The array always holds exactly the two given comparators, and the first takes priority.
     */
    public CompoundOrdering(as firstComparator, as secondComparator) {
        super(0);
        this.comparators = new Comparator[]{firstComparator, secondComparator};
    }

    @Override
    public final int compare(Object o, Object o2) {
        int iCompare;
        int i = 0;
        // Example: if the first comparator returns 0 and the second returns -1, the loop moves to
        // index 1 and returns -1.
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i < comparatorArr.length) {
                iCompare = comparatorArr[i].compare(o, o2);
                if (iCompare != 0) {
                    break;
                }
                i++;
            } else {
                // Every comparator reported a tie, so the two objects rank equal.
                return 0;
            }
        }
        return iCompare;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompoundOrdering) {
            // Order matters here: the same comparators in swapped positions are not equal.
            return Arrays.equals(this.comparators, ((CompoundOrdering) obj).comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return Format.l(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
