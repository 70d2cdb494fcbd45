/*
 * Adapts a wrapped iterator by passing each element through transform, which by default returns
 * the value of a map entry. hasNext and remove go straight to the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class ValueIterator implements Iterator {
    public final Iterator delegate;

    public ValueIterator(Iterator delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    public Object transform(Object entry) {
        // The default expects Map.Entry elements. Other elements fail the cast unless a subclass
        // overrides transform.
        return ((Map.Entry) entry).getValue();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(delegate.next());
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
