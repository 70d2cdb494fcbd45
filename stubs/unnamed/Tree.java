// Stand-in for the Compose UI toolkit's Placeable.PlacementScope: where a layout puts each of its
// children. Nothing is drawn, so the scope keeps each placed child's position.
package unnamed;

import java.util.LinkedHashMap;

public class Tree {
    /** Each placed child and its position, x in the high 32 bits and y in the low 32. */
    public final LinkedHashMap<Object, Long> positions = new LinkedHashMap<>();

    /** place(child, x, y): puts child at (x, y), replacing where an earlier pass put it. */
    public static void insert(Tree scope, Node child, int x, int y) {
        scope.positions.put(child, ((long) x << 32) | (y & 0xffffffffL));
    }

    /** place(placeable, x, y): puts a measured child at (x, y). */
    public static void place(Tree scope, MeasuredItem item, int x, int y) {
        scope.positions.put(item, ((long) x << 32) | (y & 0xffffffffL));
    }

    /** place(placeable, position): the position packed as an IntOffset (x high, y low). */
    public static void setOffset(Tree scope, MeasuredItem item, long position) {
        scope.positions.put(item, position);
    }

    /** A span's value in this scope: the x where it was placed, NaN when it was not placed. */
    public float valueOf(LayoutSpan span) {
        Long position = positions.get(span);
        return position == null ? Float.NaN : (float) (int) (position >> 32);
    }
}
