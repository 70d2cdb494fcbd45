package unnamed;

import android.graphics.RectF;

/**
 * Where a chat row's parts go: the text block and its offset in the row, the row's height, and the
 * bounds of its role border (null for lines without one).
 */
public final class RowLayout {
    public final TextBlock block;
    public final float x;
    public final float y;
    public final int height;
    public final RectF bounds;

    public RowLayout(TextBlock block, float x, float y, int height, RectF bounds) {
        this.block = block;
        this.x = x;
        this.y = y;
        this.height = height;
        this.bounds = bounds;
    }
}
