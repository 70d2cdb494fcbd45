// Stand-in for the Compose text toolkit's TextDecoration.Companion as the style resolver reads the
// default decoration from it: none.
package unnamed;

public final class DecorationProvider {
    public static final DecorationProvider INSTANCE = new DecorationProvider();

    private DecorationProvider() {
    }

    /** The decoration a style without one gets. */
    public TextDecoration current() {
        return TextDecoration.NONE;
    }
}
