package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Lays the emote picker's emotes out in rows that fit the panel's width. */
public final class EmoteRows {
    // Emotes are drawn 32 dp tall in a cell with 4 dp around them; a wide emote keeps its shape
    // up to three times its height.
    static final float EMOTE_HEIGHT = 32.0F;
    static final float CELL_PADDING = 8.0F;

    private EmoteRows() {
    }

    /**
     * The emotes in order, cut into rows no wider than width (dp). A row always takes at least one
     * emote, so one too wide for the panel gets a row of its own.
     */
    public static ArrayList chunkByWidth(List emotes, float width) {
        ArrayList rows = new ArrayList();
        ArrayList row = new ArrayList();
        float used = 0.0F;
        for (Object item : emotes) {
            Emote emote = (Emote) item;
            float aspect = emote.height > 0.0F ? emote.width / emote.height : 1.0F;
            float cell = EMOTE_HEIGHT * Math.max(1.0F, Math.min(3.0F, aspect)) + CELL_PADDING;
            if (!row.isEmpty() && used + cell > width) {
                rows.add(row);
                row = new ArrayList();
                used = 0.0F;
            }
            row.add(emote);
            used += cell;
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }
}
