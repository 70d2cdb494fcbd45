package unnamed;

/** An emote replaced by another one under newName (a different id). */
public final class SecondItem extends EmoteChangeItem {
    public SecondItem(Emote emote, String oldName, String newName) {
        super(emote, newName, oldName);
    }
}
