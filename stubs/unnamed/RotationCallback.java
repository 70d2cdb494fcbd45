// Stand-in for Media3's OrientationListener.Listener under its renamed name: told the device's
// orientation matrix and roll on each sensor change.
package unnamed;

public interface RotationCallback {
    void onRotation(float[] deviceOrientationMatrix, float roll);
}
