// Stand-in for the Compose UI toolkit's NodeCoordinator under its obfuscated name: one step of a
// layout node's measure/place/draw chain, wrapping the next (H). It keeps the constraints it was
// measured with, its measure result, position and layer block; the stand-in tree draws nothing.
package unnamed;

public abstract class ot2 extends r72 {
    /** The layout node. */
    public final lx1 G;
    /** The coordinator this one wraps. */
    public ot2 H;
    /** Position in the parent (IntOffset, x high, y low). */
    public long R;
    public float zIndex;
    public jb1 layerBlock;
    /** The constraints of the last measure (packed). */
    public long constraints;
    public SessionSource measureResult;
    public boolean placed;

    protected ot2(lx1 layoutNode) {
        this.G = layoutNode;
    }

    @Override
    public final lx1 v0() {
        return G;
    }

    /** ensureLookaheadDelegateCreated. */
    public abstract void M0();

    public abstract int P(int height);

    public abstract t72 P0();

    /** The chain's tail node. */
    public abstract Node R0();

    public abstract int W(int height);

    public abstract int Y(int width);

    /** measure(constraints). */
    public abstract n33 e(long constraints);

    public abstract int f(int width);

    /** placeAt(position, zIndex, layerBlock). */
    public abstract void h0(long position, float zIndex, jb1 layerBlock);

    /** performDraw(canvas, layer). */
    public abstract void h1(pu canvas, GraphicsLayer layer);

    /** The position of an alignment line, or Integer.MIN_VALUE. */
    public abstract int o0(al1 line);

    /** performingMeasure: records the constraints. */
    public void k0(long constraints) {
        this.constraints = constraints;
    }

    /** measureResult = result; the measured size is the result's (getCount wide, getVersion high). */
    public void l1(SessionSource result) {
        this.measureResult = result;
        this.m = result.getCount();
        this.n = result.getVersion();
        this.o = Alignment.pack(this.m, this.n);
    }

    /** onMeasured: the layout node no longer waits to be measured. */
    public void c1() {
        if (G instanceof LayoutNode) {
            ((LayoutNode) G).measurePending = false;
        }
    }

    /** onPlaced. */
    public void d1() {
        placed = true;
    }

    /** placeSelf: keeps where and how the coordinator was placed. */
    public void i1(long position, float zIndex, jb1 layerBlock) {
        this.R = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    public SessionSource y0() {
        if (measureResult == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return measureResult;
    }

    /** draw(canvas, layer). */
    public void K0(pu canvas, GraphicsLayer layer) {
        h1(canvas, layer);
    }
}
