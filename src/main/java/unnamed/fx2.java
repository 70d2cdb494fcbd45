/*
 * Shared instance c is built with (0, 1, 1). Its a takes qi.e(0), cast to hb1, and passes it to
 * rh.g.c.
 */
package unnamed;

public final class fx2 extends nx2 {
    public static final fx2 c = new fx2(0, 1, 1);

    public fx2(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void a(qi0 qi, ef ef, sy3 sy, rh3 rh, ox2 ox) {
        hb1 hb = (hb1) qi.e(0);
        rh.g.c(hb);
    }
}
