/*
 * Continuation passed to x7.o0: r stores the resumed value in D, sets the sign bit of E, and
 * re-enters x7.o0 with seven null arguments and this object.
 */
package unnamed;

public final class rr0 extends af0 {
    public r83 A;
    public boolean B;
    public float C;
    public Object D;
    public int E;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
    public yg3 y;
    public q50 z;

    @Override
    public final Object r(Object o) {
        D = o;
        E |= 0x80000000;
        return x7.o0(null, null, null, null, null, null, null, this);
    }

    public rr0(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
