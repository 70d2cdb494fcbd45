/*
 * Turns rotation-vector sensor events into a rotation matrix and a roll angle, and passes both to
 * each callback. The matrix is aligned with the display's current rotation and taken relative to
 * the matrix from the first event. All work happens in onSensorChanged, which reuses the same
 * preallocated arrays on every event, so the matrix handed to callbacks is overwritten by the next
 * event. baseInitialized makes the first event fix the reference matrix for the life of the
 * listener.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DeviceRotationListener implements SensorEventListener {
  public final RotationCallback[] callbacks;
  public final Display display;
  public final float[] rotationVector;
  public final float[] remappedMatrix;
  public final float[] baseMatrix;
  public final float[] orientationAngles;
  /**
   * Stays false until the first event; after that baseMatrix is never captured again.
   */
  public boolean baseInitialized;

  public DeviceRotationListener(Display display, RotationCallback... rotationCallbacks) {
    this.display = display;
    this.callbacks = rotationCallbacks;
    this.rotationVector = new float[16];
    this.remappedMatrix = new float[16];
    this.baseMatrix = new float[16];
    this.orientationAngles = new float[3];
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int i) {}

  @Override
  public final void onSensorChanged(SensorEvent sensorEvent) {
    float[] values = sensorEvent.values;
    float[] matrix = this.rotationVector;
    SensorManager.getRotationMatrixFromVector(matrix, values);

    int rotation = this.display.getRotation();
    float[] remapped = this.remappedMatrix;
    // Rotation 0 needs no remap. Rotation 1 maps to (Y, -X), 2 to (-X, -Y) and 3 to (-Y, X). Any
    // other value reports an unexpected value and drops the event with no callbacks.
    if (rotation != 0) {
      int axisX = SensorManager.AXIS_MINUS_X;
      int axisY;
      if (rotation != 1) {
        axisY = SensorManager.AXIS_MINUS_Y;
        if (rotation != 2) {
          if (rotation != 3) {
            Failures.unexpectedValue();
            return;
          }
          axisX = SensorManager.AXIS_MINUS_Y;
          axisY = SensorManager.AXIS_X;
        }
      } else {
        axisY = SensorManager.AXIS_MINUS_X;
        axisX = SensorManager.AXIS_Y;
      }
      // Align the device frame with the current display rotation
      System.arraycopy(matrix, 0, remapped, 0, remapped.length);
      SensorManager.remapCoordinateSystem(remapped, axisX, axisY, matrix);
    }
    // Remapping X and -Z into remapped gives the frame used by getOrientation, and index 2 of its
    // output is the roll passed to callbacks.
    SensorManager.remapCoordinateSystem(matrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, remapped);

    SensorManager.getOrientation(remapped, this.orientationAngles);
    float f = this.orientationAngles[2];
    // The 90-degree turn about X is applied to the display-aligned matrix, not to the remapped
    // copy used for the angles.
    Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);

    if (!this.baseInitialized) {
      MatrixHelpers.setBase(this.baseMatrix, matrix);
      this.baseInitialized = true;
    }

    // multiplyMM must not write into one of its inputs, so the current matrix is first copied to
    // remapped, and the product of current times base lands back in matrix.
    System.arraycopy(matrix, 0, remapped, 0, remapped.length);
    Matrix.multiplyMM(matrix, 0, remapped, 0, this.baseMatrix, 0);

    // Every registered callback is called.
    for (int i = 0; i < this.callbacks.length; i++) {
      this.callbacks[i].onRotation(matrix, f);
    }
  }
}
