package unnamed;

/**
 * How one emote frame is moved, turned and scaled; the effect code adds its animation on top of
 * the flags' fixed rotation or flip. The constructor takes one value and a mask of the parts left
 * at their defaults (bit 0 translateX, 1 translateY, 2 rotation, 3 scaleX, 4 scaleY): the value
 * goes to the one part whose bit is clear, so 27 sets the rotation and 31 keeps the identity.
 */
public final class RotationSpec {
    public double translateX;
    public double translateY;
    public double rotation;
    public double scaleX = 1.0d;
    public double scaleY = 1.0d;

    public RotationSpec(double value, int defaults) {
        if ((defaults & 1) == 0) {
            this.translateX = value;
        }
        if ((defaults & 2) == 0) {
            this.translateY = value;
        }
        if ((defaults & 4) == 0) {
            this.rotation = value;
        }
        if ((defaults & 8) == 0) {
            this.scaleX = value;
        }
        if ((defaults & 16) == 0) {
            this.scaleY = value;
        }
    }
}
