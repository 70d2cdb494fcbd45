package unnamed;

import java.util.LinkedHashMap;

/** One loaded 7TV emote set: its emotes by code, whether it is a personal set, and its name. */
public final class EmoteInfoSet {
    public final LinkedHashMap emotes;
    public final boolean personal;
    public final String name;

    public EmoteInfoSet(LinkedHashMap emotes, boolean personal, String name) {
        this.emotes = emotes;
        this.personal = personal;
        this.name = name;
    }
}
