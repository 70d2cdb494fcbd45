package unnamed;

/** An emote added to the set (emote null when its data could not be parsed). */
public final class FirstItem extends EmoteChangeItem {
    public FirstItem(Emote emote, String name) {
        super(emote, name, null);
    }
}
