// Stand-in for the Compose text toolkit's HorizontalPositionCache: x positions of offsets in a PlatformTextLayout, kept when asked to.
package unnamed;

import java.util.HashMap;

public final class CharPositionHelper {
    public final PlatformTextLayout layout;
    private final HashMap<Long, Float> cached = new HashMap<>();

    public CharPositionHelper(PlatformTextLayout layout) {
        this.layout = layout;
    }

    /** x of offset (upstream: at the end of the line before a wrap); cache keeps the answer for the next ask. */
    public float horizontalPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        if (!cache) {
            return layout.horizontalPosition(offset, upstream, primary);
        }
        long key = ((long) offset << 2) | (upstream ? 2 : 0) | (primary ? 1 : 0);
        Float value = cached.get(key);
        if (value == null) {
            value = layout.horizontalPosition(offset, upstream, primary);
            cached.put(key, value);
        }
        return value;
    }
}
