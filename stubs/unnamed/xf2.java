// Stand-in for the renamed hash step the shrinker pulled out of library code.
package unnamed;

public final class xf2 {
    private xf2() {
    }

    // Adds the text's hash and multiplies by the factor, as one step of a 31-based hash.
    public static int c(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }
}
