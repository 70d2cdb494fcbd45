// Stand-in for AndroidX activity's BackEventCompat: one step of a predictive back gesture (edge,
// progress 0..1, touch point, frame time).
package unnamed;

public final class BackGesture {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackGesture(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}
