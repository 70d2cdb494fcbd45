/*
 * Exposes a plain Iterator as a ValueIterator without adding behavior.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorAdapter extends ValueIterator {
    public IteratorAdapter(Iterator it) {
        super(it);
    }
}
