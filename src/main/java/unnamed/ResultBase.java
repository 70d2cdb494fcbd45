package unnamed;

/**
 * What the shared-ban lookup knows about one user: the bans found (OkResult), why they could not
 * be looked up (ErrorWithReason), that the server's limit was reached (RateLimited), or that a
 * lookup is under way (NotLoaded). The card switches on the subclass.
 */
public abstract class ResultBase {
}
