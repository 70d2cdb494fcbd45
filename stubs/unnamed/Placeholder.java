// Stand-in for a renamed singleton the Compose lazy layouts hand out for an item index (its content
// type when the caller gives none): every item gets the same one.
package unnamed;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {
    }
}
