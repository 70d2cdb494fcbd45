// Stand-in for Compose animation-core's AnimationVector4D: the four floats an animation of a rect
// runs on.
package unnamed;

/**
 * Holds the four floats an animation runs on; equals is Object's identity here, unlike Compose,
 * which compares the four values.
 */
public final class AnimationVector4D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public AnimationVector4D(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public float get(int i) {
        return i == 0 ? v1 : i == 1 ? v2 : i == 2 ? v3 : i == 3 ? v4 : 0f;
    }

    @Override
    public int getDimensions() {
        return 4;
    }

    @Override
    public AnimationVector newZeroVector() {
        return new AnimationVector4D(0f, 0f, 0f, 0f);
    }

    @Override
    public void reset() {
        v1 = 0f;
        v2 = 0f;
        v3 = 0f;
        v4 = 0f;
    }

    @Override
    public void set(float value, int i) {
        if (i == 0) {
            v1 = value;
        } else if (i == 1) {
            v2 = value;
        } else if (i == 2) {
            v3 = value;
        } else if (i == 3) {
            v4 = value;
        }
    }
}
