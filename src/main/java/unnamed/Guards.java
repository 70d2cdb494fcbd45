package unnamed;

public abstract class Guards {

    /**
     * Always throws, so callers may treat a call as terminating.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A capacity or count that must not be below zero; returns it. */
    public static int checkNonnegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
