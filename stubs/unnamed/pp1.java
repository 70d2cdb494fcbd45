// Stand-in for Guava's Preconditions under its obfuscated name.
package unnamed;

public final class pp1 {
    private pp1() {
    }

    /** checkNotNull: gives reference back, or throws NullPointerException for null. */
    public static Object k(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
