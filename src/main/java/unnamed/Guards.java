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

    /** Guava's checkArgument: an IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Key(keyCode): the toolkit's key, the Android key code in the high 32 bits. */
    public static long keyFromCode(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
