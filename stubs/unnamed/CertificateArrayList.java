// Stand-in for the immutable list Play services keeps certificate bytes in: the first count
// elements of an array, read-only.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class CertificateArrayList extends AbstractList<Object> {
    public static final CertificateArrayList EMPTY = new CertificateArrayList(0, new Object[0]);

    private final int count;
    private final Object[] elements;

    public CertificateArrayList(int count, Object[] elements) {
        this.count = count;
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return count;
    }

    /** The list itself, read-only. */
    public List<Object> asList() {
        return this;
    }
}
