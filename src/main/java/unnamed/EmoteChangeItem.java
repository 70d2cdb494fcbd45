package unnamed;

/** One change an emote-set update made, as diffEmotes reports it. */
public abstract class EmoteChangeItem extends EmoteEntry {
    protected EmoteChangeItem(Emote emote, String name, String oldName) {
        super(emote, name, oldName);
    }
}
