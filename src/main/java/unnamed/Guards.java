package unnamed;

public abstract class Guards {

    /**
     * Always throws, so callers may treat a call as terminating.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
