package unnamed;

import java.util.List;

/** One row of the emote picker's grid: its list key ("fav#0", "found#2", ...) and its emotes. */
public final class EmoteRow {
    public final String key;
    public final List emotes;

    public EmoteRow(String key, List emotes) {
        this.key = key;
        this.emotes = emotes;
    }
}
