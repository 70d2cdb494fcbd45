// Stand-in for the renamed hash step the shrinker pulled out of library code: hands on to xf2.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int addHash(int hash, int factor, String text) {
        return xf2.c(hash, factor, text);
    }
}
