package unnamed;

/**
 * The mirror pass the server hands out on op "plus_mirror": bearer token, expiry (seconds) and
 * whether the mirror is to be tried first.
 */
public final class MirrorPass {
    public final String token;
    public final double exp;
    public final boolean first;

    public MirrorPass(String token, double exp, boolean first) {
        this.token = token;
        this.exp = exp;
        this.first = first;
    }
}
