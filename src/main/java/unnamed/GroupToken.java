package unnamed;

/** An emote with the modifiers and overlays gathered onto it. */
public final class GroupToken implements Token {
    public final EmoteGroup group;

    public GroupToken(EmoteGroup group) {
        this.group = group;
    }

    @Override
    public String toString() {
        return "Emote(" + group.emote.name + ")";
    }
}
