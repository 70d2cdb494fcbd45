package unnamed;

import java.util.ArrayList;

/**
 * An emote as drawn: the emote itself, the effects of the modifiers around it, the zero-width
 * emotes drawn over it, and the words before and after it that make up its tooltip.
 */
public final class EmoteGroup {
    public final Emote emote;
    /** Set for an emote named by the line's own emote ranges rather than found by its word. */
    public final boolean fromTwitch;
    public final ArrayList<String> effects = new ArrayList<>();
    public final ArrayList<String> prefixNames = new ArrayList<>();
    public final ArrayList<String> suffixNames = new ArrayList<>();
    public final ArrayList<Emote> overlays = new ArrayList<>();

    public EmoteGroup(Emote emote, boolean fromTwitch) {
        this.emote = emote;
        this.fromTwitch = fromTwitch;
    }
}
