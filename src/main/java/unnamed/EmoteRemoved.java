package unnamed;

import java.util.List;

/** Emotes removed in the channel's set (each with its name, and the old name where it changed). */
public final class EmoteRemoved extends EmoteSetChange {
    public final List<EmoteEntry> emotes;

    public EmoteRemoved(List<EmoteEntry> emotes) {
        this.emotes = emotes;
    }
}
