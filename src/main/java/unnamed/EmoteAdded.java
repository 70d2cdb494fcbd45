package unnamed;

import java.util.List;

/** Emotes added in the channel's set (each with its name, and the old name where it changed). */
public final class EmoteAdded extends EmoteSetChange {
    public final List<EmoteEntry> emotes;

    public EmoteAdded(List<EmoteEntry> emotes) {
        this.emotes = emotes;
    }
}
