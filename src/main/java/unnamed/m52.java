package unnamed;

/**
 * The loading indicator's own palette, used when no colour is given: the accent (a) and its shades
 * at 0.45 (b), 0.16 (c) and 0.7 (d) alpha, as a given colour is shaded. e is how many 150 ms frames
 * one sweep over the dots takes.
 */
public final class m52 {
    public static final long a = AppTheme.h;
    public static final long b = j80.b(0.45F, a);
    public static final long c = j80.b(0.16F, a);
    public static final long d = j80.b(0.7F, a);
    public static final int e = 4;

    private m52() {
    }
}
