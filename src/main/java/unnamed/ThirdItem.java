package unnamed;

/** An emote removed from the set. */
public final class ThirdItem extends EmoteChangeItem {
    public ThirdItem(Emote emote, String name) {
        super(emote, name, null);
    }
}
