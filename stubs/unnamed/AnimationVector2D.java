// Stand-in for Compose animation-core's AnimationVector2D: the two floats an animation of a pair
// (size, offset) runs on.
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int i) {
        return i == 0 ? v1 : i == 1 ? v2 : 0f;
    }

    @Override
    public int getDimensions() {
        return 2;
    }

    @Override
    public AnimationVector newZeroVector() {
        return new AnimationVector2D(0f, 0f);
    }

    @Override
    public void reset() {
        v1 = 0f;
        v2 = 0f;
    }

    @Override
    public void set(float value, int i) {
        if (i == 0) {
            v1 = value;
        } else if (i == 1) {
            v2 = value;
        }
    }
}
