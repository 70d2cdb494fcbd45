package unnamed;

import java.util.List;

/** Emotes replaced in the channel's set (each with its name, and the old name where it changed). */
public final class EmoteReplaced extends EmoteSetChange {
    public final List<EmoteEntry> emotes;

    public EmoteReplaced(List<EmoteEntry> emotes) {
        this.emotes = emotes;
    }
}
