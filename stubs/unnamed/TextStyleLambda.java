// Stand-in for Compose animation-core's vector-converter lambdas, one class for several (kind
// selects): to and from the vectors of Size and Offset (packed floats, boxed as Long), IntOffset
// (packed ints, boxed as Long), IntSize (PackedSize, never negative), Rect (RectBounds) and Float.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextStyleLambda implements Function1 {
    public final byte kind;

    public TextStyleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 2:
                return VectorPacking.floats(value);
            case 1:
            case 3:
                return VectorPacking.floats((AnimationVector2D) value);
            case 4:
                return VectorPacking.ints((Long) value);
            case 5:
                return VectorPacking.ints((AnimationVector2D) value);
            case 6:
                return VectorPacking.ints(((PackedSize) value).value);
            case 7: {
                AnimationVector2D vector = (AnimationVector2D) value;
                return new PackedSize(VectorPacking.packInts(Math.max(Math.round(vector.v1), 0), Math.max(Math.round(vector.v2), 0)));
            }
            case 8: {
                RectBounds rect = (RectBounds) value;
                return new AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 9: {
                AnimationVector4D vector = (AnimationVector4D) value;
                return new RectBounds(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 10:
                return ((ld) value).a;
            default:
                throw new IllegalStateException("no converter " + kind);
        }
    }
}
