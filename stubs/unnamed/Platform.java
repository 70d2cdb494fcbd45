// Stand-in for the Kotlin runtime's NoSuchElementException raise under a readable renamed holder.
package unnamed;

public final class Platform {
    private Platform() {
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
