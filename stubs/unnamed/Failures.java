// Stand-in for the renamed throw helpers the shrinker pulled out of library code.
package unnamed;

public final class Failures {
    private Failures() {
    }

    // A switch met a value it has no case for.
    public static void unexpectedValue() {
        throw new IllegalStateException();
    }
}
