// Stand-in for the library's unreachable-branch check: fails when code meets a case it does not handle.
package unnamed;

public final class Unsupported {
    public static void fail() {
        throw new IllegalStateException("Unsupported case reached");
    }
}
