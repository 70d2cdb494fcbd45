// Stand-in for the Compose UI toolkit's Offset, boxed under the name text selection gives it;
// PackedOffset is the class behind it (packed x float bits high, y low, and its arithmetic).
package unnamed;

public final class PointOffset extends PackedOffset {
    public PointOffset(long packed) {
        super(packed);
    }
}
