// Stand-in for the Compose UI toolkit's packed bounds array: two longs a node, (left, top) and
// (right, bottom), each pair packed high and low 32 bits.
package unnamed;

public final class BoundsStore {
    public Object data = new long[0];
}
