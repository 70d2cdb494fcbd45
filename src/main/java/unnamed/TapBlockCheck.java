package unnamed;

/**
 * Whether a tap on a row is ignored (kind 0): while the feed's scroll update for the next frame is
 * pending, as the list still moves.
 */
public final class TapBlockCheck implements Callback0 {
    public final MessageFeedView owner;
    public final byte kind;

    public TapBlockCheck(MessageFeedView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.owner.scrollPending);
    }
}
