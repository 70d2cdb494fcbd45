package unnamed;

/**
 * Declaration order fixes each constant's ordinal().
 */
public enum DonationType {
    donation,
    memes,
    subscription,
    wishlist
}
