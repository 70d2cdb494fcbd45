// Stand-in for Compose animation-core's to-vector halves of the pair converters under their merged
// obfuscated name: kinds 25-27 turn a packed float pair (DpOffset, Size, Offset) and kinds 28-29 a
// packed int pair (IntOffset, IntSize) into the two-float vector an animation runs on.
package unnamed;

public final class zm3 implements jb1<Object, Object> {
    public final int kind;

    public zm3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        return kind >= 28 ? VectorPacking.ints((Long) value) : VectorPacking.floats(value);
    }
}
