// Stand-in for the runtime's iterator over a snapshot sub-list (SubList.listIterator's object):
// walks the window by index through the view and, like the runtime's, refuses writes.
package unnamed;

import java.util.ListIterator;

public final class WindowedListIterator implements ListIterator {
    /** The index last returned; starts one before the first. */
    public final IntHolder current;
    public final WindowedStateList list;

    public WindowedListIterator(IntHolder current, WindowedStateList list) {
        this.current = current;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.current.value < this.list.size() - 1;
    }

    @Override
    public Object next() {
        int index = this.current.value + 1;
        Coroutines.checkIndex(index, this.list.size());
        this.current.value = index;
        return this.list.get(index);
    }

    @Override
    public boolean hasPrevious() {
        return this.current.value >= 0;
    }

    @Override
    public Object previous() {
        int index = this.current.value;
        Coroutines.checkIndex(index, this.list.size());
        this.current.value = index - 1;
        return this.list.get(index);
    }

    @Override
    public int nextIndex() {
        return this.current.value + 1;
    }

    @Override
    public int previousIndex() {
        return this.current.value;
    }

    @Override
    public void remove() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public void set(Object element) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public void add(Object element) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }
}
