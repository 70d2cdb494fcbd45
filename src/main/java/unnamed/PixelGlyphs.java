/*
 * Holds two glyphs keyed by name, each seven columns wide, filled once when the class loads; each
 * list entry is one row, read top to bottom.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Small pixel-art icons of the swipe strips, one string a row ('#' filled, '.' empty). */
public final class PixelGlyphs {
    public static final Map<String, List<String>> glyphs = new HashMap<>();

    static {
        glyphs.put("trash", CollectionUtils2.listOf(new String[]{
                "..###..",
                "#######",
                ".#####.",
                ".#.#.#.",
                ".#.#.#.",
                ".#.#.#.",
                "..###.."}));
        // The check has six rows, one fewer than the trash, so a glyph's height comes from its
        // list size.
        glyphs.put("check", CollectionUtils2.listOf(new String[]{
                "......#",
                ".....##",
                "#...##.",
                "##.##..",
                ".###...",
                "..#...."}));
    }

    private PixelGlyphs() {
    }
}
