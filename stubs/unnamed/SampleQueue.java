// Stand-in for the Kotlin runtime's ArrayDeque under a renamed name: a list that grows at the end
// and is trimmed at the front, with its size kept in count.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class SampleQueue extends AbstractList {
    private final ArrayList<Object> items = new ArrayList<>();
    public int count;

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return count;
    }

    public void addLast(Object item) {
        items.add(item);
        count = items.size();
    }

    public Object first() {
        if (items.isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return items.get(0);
    }

    public Object removeFirst() {
        if (items.isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = items.remove(0);
        count = items.size();
        return first;
    }

    @Override
    public void clear() {
        items.clear();
        count = 0;
    }
}
