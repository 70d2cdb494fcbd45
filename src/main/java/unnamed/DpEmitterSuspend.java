package unnamed;

/**
 * Suspend block that converts value once through density.y and hands the float to callback.
 */
public final class DpEmitterSuspend extends m54 implements xb1 {
    public final jb1 callback;
    public final on0 density;
    public final float value;

    public DpEmitterSuspend(jb1 callback, on0 density, float value, ze0 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.density = density;
        this.value = value;
    }

    @Override
    public final Object g(Object o, Object o1) {
        ig0 scope = (ig0) o;
        DpEmitterSuspend emitter = (DpEmitterSuspend) p((ze0) o1, scope);
        vi4 unit = vi4.a;
        emitter.r(unit);
        return unit;
    }

    @Override
    public final ze0 p(ze0 continuation, Object o) {
        on0 density = this.density;
        float value = this.value;
        return new DpEmitterSuspend(callback, density, value, continuation);
    }

    @Override
    public final Object r(Object o) {
        mn1.c0(o);
        float px = density.y(value);
        Float boxed = new Float(px);
        callback.b(boxed);
        return vi4.a;
    }
}
