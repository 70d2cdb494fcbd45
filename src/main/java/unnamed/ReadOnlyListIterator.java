/*
 * Moves a single cursor back and forth over a zy4 list and throws UnsupportedOperationException
 * from add and set. The size is captured at construction, so hasNext compares against that value
 * rather than the list's later size.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends TaggedBase implements ListIterator {

    public final int size;
    public int cursor;
    public final zy4 list;

    public ReadOnlyListIterator(zy4 list, int cursor) {
        super((byte) 2);
        int size = list.size();
        eo1.W(cursor, size);
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    public final Object getElement(int index) {
        return list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // next reads at the cursor then advances, while previous decrements first, so from
            // cursor 2 next returns index 2 and leaves 3, and previous then returns index 2 again.
            return getElement(cursor++);
        } else {
            ExceptionUtil.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--cursor);
        }

        ExceptionUtil.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this gives -1, matching the ListIterator convention for no previous element.
        return cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
