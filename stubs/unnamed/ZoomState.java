// Stand-in for a Compose state holder a zoom gesture writes: the last value its provider gave.
package unnamed;

public final class ZoomState {
    public Object value;

    // As the zoom gesture's state: the shown scale and offset (Animatables, the offset a boxed
    // Offset), the working copies the gesture computes with, whether a zoom is active, the job of
    // the last gesture's end and the scope it runs in.
    public final ClickHandler scaleSource = new ClickHandler(1.0f, null, null);
    public final ClickHandler offsetSource = new ClickHandler(new vu2(0L), null, null);
    public float scale = 1.0f;
    public long offset;
    public final ZoomFlag flag = new ZoomFlag();
    public kotlinx.coroutines.Job job;
    public ig0 scope;

    /** Whether a zoom is active (flag). */
    public boolean isActive() {
        return flag.getValue();
    }

    /** Whether the content is zoomed in, so a one-finger drag pans it. */
    public boolean canZoom() {
        return ((Number) scaleSource.d()).floatValue() > 1.0f;
    }

    /** The scale and offset shown at once (the running animation was cancelled before). */
    public void snapTo(float scale, long offset) {
        this.scale = scale;
        this.offset = offset;
        scaleSource.c.setValue(scale);
        offsetSource.c.setValue(new vu2(offset));
    }
}
