// Stand-in for Media3's FrameRotationQueue matrix helper under its renamed name: the matrix that
// re-centres the view on the device's first heading.
package unnamed;

import android.opengl.Matrix;

public final class MatrixHelpers {
    private MatrixHelpers() {
    }

    // Media3's computeRecenterMatrix: a rotation about the y axis that undoes the heading of the
    // rotation matrix (its third row, with the y part dropped and normalised).
    public static void setBase(float[] recenterMatrix, float[] rotationMatrix) {
        Matrix.setIdentityM(recenterMatrix, 0);
        float normRow = (float) Math.sqrt(rotationMatrix[10] * rotationMatrix[10] + rotationMatrix[8] * rotationMatrix[8]);
        recenterMatrix[0] = rotationMatrix[10] / normRow;
        recenterMatrix[2] = rotationMatrix[8] / normRow;
        recenterMatrix[8] = -rotationMatrix[8] / normRow;
        recenterMatrix[10] = rotationMatrix[10] / normRow;
    }
}
