// Stand-in for the Compose geometry toolkit's Rect as CommonUtilsKt converts it: four edges.
package unnamed;

public final class RectSpec {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectSpec(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
