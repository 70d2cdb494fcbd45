package unnamed;

/**
 * An emote's channel as the emote card keeps it: emote is the login of the channel the emote
 * belongs to, whose chat the card's action opens.
 */
public final class EmoteHolder {
    public final String emote;

    public EmoteHolder(String emote) {
        this.emote = emote;
    }
}
