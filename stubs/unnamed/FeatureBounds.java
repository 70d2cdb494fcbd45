// Stand-in for androidx.window's Bounds under a renamed name: a display feature's rectangle in
// pixels.
package unnamed;

import android.graphics.Rect;

public final class FeatureBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FeatureBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final Rect toRect() {
        return new Rect(this.left, this.top, this.right, this.bottom);
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }
}
