package unnamed;

import java.util.List;

/** The result of diffEmotes: whether the map changed, whether a reload is needed, and the changes. */
public final class EmoteDiff extends MergeResult {
    public final List<EmoteChangeItem> changes;

    public EmoteDiff(boolean mapChanged, boolean needsReload, List<EmoteChangeItem> changes) {
        super(mapChanged, needsReload);
        this.changes = changes;
    }
}
