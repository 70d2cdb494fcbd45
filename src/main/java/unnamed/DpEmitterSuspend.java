/*
 * Converts the stored value through density.y and passes the result, boxed as a Float, to
 * callback.b, as a suspendable body. g builds a fresh copy of this object bound to the given
 * continuation through p, then runs r on that copy, which does the conversion and returns vi4.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DpEmitterSuspend extends m54 implements xb1 {
    public final jb1 callback;
    public final on0 density;
    public final float value;

    public DpEmitterSuspend(jb1 callback, on0 density, float value, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.density = density;
        this.value = value;
    }

    @Override
    public final Object g(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // Each call works on a new instance from p, so only the callback, density and value given
        // at construction reach r; o is cast to CoroutineScope but not used beyond that.
        DpEmitterSuspend emitter = (DpEmitterSuspend) p((Continuation) o1, scope);
        Object unit = vi4.a;
        emitter.r(unit);
        return unit;
    }

    @Override
    public final Continuation p(Continuation continuation, Object o) {
        on0 density = this.density;
        float value = this.value;
        return new DpEmitterSuspend(callback, density, value, continuation);
    }

    @Override
    public final Object r(Object o) {
        mn1.c0(o);
        // The float goes through density.y unchanged by any other step, so the callback sees
        // exactly that converted number.
        float px = density.y(value);
        Float boxed = new Float(px);
        callback.b(boxed);
        return vi4.a;
    }
}
