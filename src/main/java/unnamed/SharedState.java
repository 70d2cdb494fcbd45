package unnamed;

/** State shared between background jobs: the token the last one left behind. */
public final class SharedState {
    public static Token token;
}
