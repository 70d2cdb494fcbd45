// Stand-in for the Compose runtime's MutableVector.asMutableList(): a list view over a vector.
package unnamed;

public final class VectorList {
    public final ObjectVector vector;

    public VectorList(ObjectVector vector) {
        this.vector = vector;
    }

    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + vector.size);
        }
        return vector.items[index];
    }
}
