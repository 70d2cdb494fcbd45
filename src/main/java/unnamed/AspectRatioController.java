package unnamed;

/** The video's width over height, as state the player's layout reads; 16:9 until the stream tells. */
public final class AspectRatioController {
    public final MutableValue ratio = new MutableValue(Float.valueOf(16.0f / 9.0f));

    public final float getRatio() {
        return ((Float) this.ratio.getValue()).floatValue();
    }

    public final void setRatio(float ratio) {
        this.ratio.setValue(Float.valueOf(ratio));
    }
}
