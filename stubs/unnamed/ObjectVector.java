// Stand-in for the Compose runtime's MutableVector as a pool keeps its entries: items over an
// array, of which the first size are in use.
package unnamed;

public final class ObjectVector {
    public Object[] items = new Object[16];
    public int size;

    public Object removeAt(int index) {
        Object removed = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        return removed;
    }
}
