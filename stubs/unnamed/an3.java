// Stand-in for Compose animation-core's from-vector halves of the pair converters under their
// merged obfuscated name: kinds 21-23 give back a packed float pair (DpOffset, Size, Offset) and
// kinds 24-25 a packed int pair (IntOffset, IntSize), rounded.
package unnamed;

public final class an3 implements jb1<Object, Object> {
    public final int kind;

    public an3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object vector) {
        return kind >= 24 ? VectorPacking.ints((AnimationVector2D) vector) : VectorPacking.floats((AnimationVector2D) vector);
    }
}
