// Stand-in for a growable array of nodes: items[0..size) are in use.
package unnamed;

public final class NodeArray {
    public Object[] items = new Object[16];
    public int size;

    // Appends value, doubling the backing array when it is full.
    public void add(Object value) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }
}
