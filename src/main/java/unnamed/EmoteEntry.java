package unnamed;

/**
 * One emote in an emote-set change as the chat shows it: the emote (null when it could not be
 * parsed), its name now, and its earlier name when that differs.
 */
public class EmoteEntry {
    public final Emote emote;
    public final String name;
    public final String oldName;

    public EmoteEntry(Emote emote, String name, String oldName) {
        this.emote = emote;
        this.name = name;
        this.oldName = oldName;
    }
}
