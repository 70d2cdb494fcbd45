package unnamed;

/** A link to a known host with no path. */
public final class NoPathResult extends CommonUtilsKt {
    public static final NoPathResult INSTANCE = new NoPathResult();

    private NoPathResult() {
    }
}
