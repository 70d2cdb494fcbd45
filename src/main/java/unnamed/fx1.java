/*
 * Node that wraps another node, H, and hands each measuring query to its dx1 delegate n0, passing
 * itself and H. An optional ex1 companion, o0, answers alignment lookups when present. Drawing
 * forwards to H first, then may add an outline when the show-layout-bounds setting is on.
 */
package unnamed;

public final class fx1 extends ot2 {
    // Paint used to outline layout bounds when they are shown for debugging
    public static final m9 p0;
    public dx1 n0;
    public ex1 o0;

    static {
        m9 m = mh.w();
        int h = j80.h;
        m.g(j80.e);
        m.m(1.0F);
        m.n(1);
        p0 = m;
    }

    public fx1(lx1 lx, dx1 n0) {
        super(lx);
        this.n0 = n0;
        // o0 exists from the start only under a lookahead root. M0 creates it on demand later, and
        // P0 returns it, possibly still null.
        o0 = lx.lookaheadRoot != null ? new ex1(this) : null;
        if ((((gm2) n0).node.kindSet & 0x200) != 0) {
            rh2.b();
            throw null;
        }
    }

    @Override
    public final void M0() {
        if (o0 == null) {
            o0 = new ex1(this);
        }
    }

    @Override
    public final int P(int i) {
        dx1 n0 = this.n0;
        ot2 ot = H;
        ot.getClass();
        return n0.S(this, ot, i);
    }

    @Override
    public final t72 P0() {
        return o0;
    }

    @Override
    public final Node R0() {
        return ((gm2) n0).node;
    }

    @Override
    public final int W(int i) {
        dx1 n0 = this.n0;
        ot2 ot = H;
        ot.getClass();
        return n0.f(this, ot, i);
    }

    @Override
    public final int Y(int i) {
        dx1 n0 = this.n0;
        ot2 ot = H;
        ot.getClass();
        return n0.C(this, ot, i);
    }

    @Override
    public final n33 e(long l) {
        // k0 runs with the incoming value before n0.e measures. Its result goes to l1, and c1 runs
        // before this node is returned.
        k0(l);
        dx1 n0 = this.n0;
        ot2 ot = H;
        ot.getClass();
        l1(n0.e(this, ot, l));
        c1();
        return this;
    }

    @Override
    public final int f(int i) {
        dx1 n0 = this.n0;
        ot2 ot = H;
        ot.getClass();
        return n0.q(this, ot, i);
    }

    @Override
    public final void h0(long l, float f, jb1 jb) {
        i1(l, f, jb);
        if (!this.z) {
            d1();
            r72 r = H;
            r.getClass();
            // H's A flag is set to this node's A around y0().refresh() and restored afterwards, so
            // the refresh sees this node's value and H is left unchanged. The whole step is
            // skipped when z is set.
            boolean z = r.A;
            r.A = A;
            y0().refresh();
            r.A = z;
        }
    }

    @Override
    public final void h1(pu pu1, GraphicsLayer qf) {
        ot2 ot = H;
        ot.getClass();
        ot.K0(pu1, qf);
        if (ox1.a(G).getShowLayoutBounds()) {
            ot2 ot1 = H;
            if (ot1 != null && (!bt1.a(this.o, ot1.o) || !us1.a(ot1.R, 0L))) {
                long o = this.o;
                // o packs two ints: the high 32 bits give the right edge and the low 32 bits the
                // bottom edge. Each edge is inset by 0.5, e.g. 100 and 40 give corners (0.5, 0.5)
                // and (99.5, 39.5).
                pu1.p(0.5F, 0.5F, (int) (o >> 32) - 0.5F, (int) (o & 0xffffffffL) - 0.5F, p0);
            }
        }
    }

    @Override
    public final int o0(al1 al) {
        t72 o0 = this.o0;
        if (o0 != null) {
            dq2 dq = o0.L;
            int d = dq.d(al);
            // A negative index from dq.d means al is absent and yields Integer.MIN_VALUE. Without
            // o0 the lookup goes to so1.l instead.
            if (d >= 0) {
                return dq.c_2[d];
            }
            return Integer.MIN_VALUE;
        }
        return so1.l(this, al);
    }

    public final void u1(dx1 n0) {
        if (!n0.equals(this.n0) && (((gm2) n0).node.kindSet & 0x200) != 0) {
            rh2.b();
            return;
        }
        this.n0 = n0;
    }
}
