// Stand-in for the renamed list iterator of the Compose runtime's vectors: walks a list by index, writing changes through to it.
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class SubListIterator implements ListIterator {
    public final List list;
    public int index;
    /** 0 checks with ListIndexChecks, any other with SubListChecks (as the view that made it). */
    public final byte mode;
    // The index of the element last returned by next or previous; -1 after add or remove.
    public int last = -1;

    public SubListIterator(List list, int index, byte mode) {
        this.list = list;
        this.index = index;
        this.mode = mode;
    }

    private void check(int at) {
        if (at < 0 || at >= list.size()) {
            throw new NoSuchElementException();
        }
        if (mode == 0) {
            ListIndexChecks.checkIndex(at, list);
        } else {
            SubListChecks.checkIndex(at, list);
        }
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        check(index);
        last = index++;
        return list.get(last);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Object previous() {
        check(index - 1);
        last = --index;
        return list.get(last);
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        index = last;
        last = -1;
    }

    public void set(Object element) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    public void add(Object element) {
        list.add(index++, element);
        last = -1;
    }
}
