// Stand-in for the renamed throw helpers that the shrinker pulled out of protobuf-lite, Media3 and
// the Kotlin runtime.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // A state machine was resumed in a state it never sets.
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // A switch met a value it has no case for.
    public static void unexpectedValue() {
        throw new IllegalStateException();
    }
}
