// Stand-in for the Compose runtime's MutableVector as the modifier-node walks use it: a growable
// stack of nodes over an array.
package unnamed;

import java.util.Arrays;

public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    /** Takes the last element off; null when there is none. */
    public Object removeLast() {
        if (size == 0) {
            return null;
        }
        Object last = content[--size];
        content[size] = null;
        return last;
    }

    /** Takes the element at index out, moving the later ones down; returns it. */
    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    /** Empties the vector, dropping its references. */
    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
