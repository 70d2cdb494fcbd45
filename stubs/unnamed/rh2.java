// Stand-in for a Compose UI toolkit precondition under an obfuscated name: the stand-in coordinators
// take no approach-measure node.
package unnamed;

public final class rh2 {
    private rh2() {
    }

    public static void b() {
        throw new IllegalStateException("Approach-measure layout nodes are not supported by this coordinator");
    }
}
