// Stand-in for Guava's ImprovedAbstractSet under a renamed name: an AbstractSet whose removeAll walks the smaller side.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractEntrySet extends AbstractSet {
    /**
     * Removes each element of the collection; when the collection is a set larger than this one,
     * this set is walked instead and the elements the collection holds go.
     */
    @Override
    public boolean removeAll(Collection collection) {
        boolean changed = false;
        if (collection instanceof Set && collection.size() > size()) {
            for (Iterator iterator = iterator(); iterator.hasNext(); ) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        for (Object element : collection) {
            changed |= remove(element);
        }
        return changed;
    }
}
