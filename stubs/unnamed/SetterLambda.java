// Stand-in for the Compose foundation's magnifier onSizeChanged (kinds 1 and 3): the magnifier's
// size in dp (two packed floats) is kept in the state in pixels (two packed ints).
package unnamed;

public final class SetterLambda implements Callback1 {
    public final ScreenDensity density;
    public final MutableValue size;
    public final byte kind;

    public SetterLambda(ScreenDensity density, MutableValue size, byte kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dpSize) {
        long packed = ((ColorValue) dpSize).value;
        float scale = ScreenDensity.value();
        long width = Math.round(Float.intBitsToFloat((int) (packed >> 32)) * scale);
        long height = Math.round(Float.intBitsToFloat((int) packed) * scale);
        this.size.setValue(new ColorValue(width << 32 | height & 0xFFFFFFFFL));
        return kotlin.Unit.INSTANCE;
    }
}
