// Stand-in for Media3's NoDeclaredBrandSniffFailure: no file type box came before the search ended.
package unnamed;

public final class NoBrandSniffFailure implements b04 {
    public static final NoBrandSniffFailure INSTANCE = new NoBrandSniffFailure();

    private NoBrandSniffFailure() {
    }
}
