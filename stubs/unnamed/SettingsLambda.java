// Stand-in for Compose animation-core's vector-converter lambdas, one class for several (kind
// selects): to and from the vectors of Float, Int, Dp and DpOffset (packed floats, boxed as Long).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingsLambda implements Function1 {
    public final byte kind;

    public SettingsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 23:
                return new ld((Float) value);
            case 24:
                return new ld(((Integer) value).floatValue());
            case 25:
                return (int) ((ld) value).a;
            case 26:
                return new ld(((Dimension) value).value);
            case 27:
                return new Dimension(((ld) value).a);
            case 28:
                return VectorPacking.floats(value);
            case 29:
                return VectorPacking.floats((AnimationVector2D) value);
            default:
                throw new IllegalStateException("no converter " + kind);
        }
    }
}
