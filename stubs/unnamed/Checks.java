// Stand-in for the renamed precondition helpers of the Kotlin runtime, Compose and protobuf-lite
// (require, error): each throws the exception its Kotlin counterpart throws.
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** require(false) { message }: IllegalArgumentException. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement without a message. */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** A failed requirement, e.g. "invalid weight; must be greater than zero". */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Guava's checkState: IllegalStateException when the state is wrong. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Guava's checkArgument with a message: IllegalArgumentException when the argument is wrong. */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** A lateinit property read before it was set: UninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
