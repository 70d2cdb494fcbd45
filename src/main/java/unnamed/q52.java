package unnamed;

/** Sizes of the dotted loading indicator: dot size m (dp), gap n (dp) and number of dots o. */
public final class q52 {
    /** The standard indicator. */
    public static final q52 s = new q52(8.0F, 5.0F, (byte) 3);
    /** The small one shown beside text. */
    public static final q52 Inline = new q52(5.0F, 3.0F, (byte) 3);

    public final float m;
    public final float n;
    public final byte o;

    public q52(float dotSize, float gap, byte dotCount) {
        m = dotSize;
        n = gap;
        o = dotCount;
    }
}
