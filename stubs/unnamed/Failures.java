// Stand-in for renamed throw helpers of protobuf-lite and the Kotlin runtime.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
