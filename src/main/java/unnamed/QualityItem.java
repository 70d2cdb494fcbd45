package unnamed;

/** One entry of the player's quality menu: the stream variant it plays. */
public final class QualityItem {
    public final StreamVariant variant;

    public QualityItem(StreamVariant variant) {
        this.variant = variant;
    }
}
