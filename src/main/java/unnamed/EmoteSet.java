package unnamed;

import java.util.HashMap;

/** A 7TV emote set the event socket learned of: its emotes by name, whether personal, its name. */
public final class EmoteSet {
    public final HashMap members;
    public final boolean personal;
    public final String name;

    public EmoteSet(HashMap members, boolean personal, String name) {
        this.members = members;
        this.personal = personal;
        this.name = name;
    }
}
