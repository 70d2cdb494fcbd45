package unnamed;

import org.json.JSONObject;

/** A cached name paint: its version, the parsed background and the JSON it came from (kept for the paints file). */
public final class PaintEntry {
    public final int version;
    public final BackgroundSpec background;
    public final JSONObject data;

    public PaintEntry(int version, BackgroundSpec background, JSONObject data) {
        this.version = version;
        this.background = background;
        this.data = data;
    }
}
