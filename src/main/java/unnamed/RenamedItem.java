package unnamed;

/** The same emote (same id) under a new name. */
public final class RenamedItem extends EmoteChangeItem {
    public RenamedItem(Emote emote, String oldName, String newName) {
        super(emote, newName, oldName);
    }
}
