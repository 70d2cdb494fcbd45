package unnamed;

/**
 * What the shared-ban lookup knows about one user: the bans found (OkResult), why they could not
 * be looked up (ErrorWithReason), or nothing yet (NoneResult). The card switches on the subclass.
 */
public abstract class ResultBase {
}
