package unnamed;

/**
 * What a holder of the selected chat item can hold: a message (MessageIdentity) or nothing
 * selected (EmptyIdentity). Subclasses decide equality.
 */
public abstract class IdentityBase {
}
