// Stand-in for a renamed holder of the empty number: m is no number (null), what a state shows before it is loaded again.
package unnamed;

public final class sz0 {
    public static final Integer m = null;

    private sz0() {
    }
}
