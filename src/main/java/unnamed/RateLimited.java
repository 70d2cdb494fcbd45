package unnamed;

/**
 * The server refused a user's ban lookup for its limit (doc_limit): the card asks to try later,
 * and a refresh of all seen users does not ask again for this one.
 */
public final class RateLimited extends ResultBase {
    public static final RateLimited INSTANCE = new RateLimited();

    private RateLimited() {
    }
}
