package unnamed;

import java.util.List;

/** Emotes renamed in the channel's set (each with its name, and the old name where it changed). */
public final class EmoteRenamed extends EmoteSetChange {
    public final List<EmoteEntry> emotes;

    public EmoteRenamed(List<EmoteEntry> emotes) {
        this.emotes = emotes;
    }
}
