package unnamed;

/**
 * What applying an emote-set update did: changed when the set's emote map was modified, removed
 * when the set can no longer be trusted and must be dropped and loaded again.
 */
public class MergeResult {
    public final boolean changed;
    public final boolean removed;

    public MergeResult(boolean changed, boolean removed) {
        this.changed = changed;
        this.removed = removed;
    }
}
