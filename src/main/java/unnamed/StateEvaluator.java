/*
 * Evaluates a Transition query on demand, with the kind byte choosing which one: kind 0 computes a
 * boolean and any other kind returns mapper.b().
 */
package unnamed;

public final class StateEvaluator implements Callback2 {

    public final byte kind;

    public final Transition mapper;

    public StateEvaluator(Transition colorMapper, byte kind) {
        this.kind = kind;
        this.mapper = colorMapper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True if any of three conditions holds: st1.n reports that d's value does not
                // match c(), h.h() returns something other than Long.MIN_VALUE, or i holds true.
                return Boolean.valueOf(!st1.n(this.mapper.d.getValue(), this.mapper.c()) || this.mapper.h.h() != Long.MIN_VALUE || ((Boolean) this.mapper.i.getValue()).booleanValue());
            default:
                return this.mapper.b();
        }
    }
}
