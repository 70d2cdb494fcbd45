// Stand-in for the Compose graphics Matrix: a 4x4 float matrix (column by column) that a transform
// is written into.
package unnamed;

public final class FloatMatrix {
    public final float[] values;

    public FloatMatrix(float[] values) {
        this.values = values;
    }

    /** A new identity matrix's values. */
    public static float[] identity() {
        float[] values = new float[16];
        values[0] = 1f;
        values[5] = 1f;
        values[10] = 1f;
        values[15] = 1f;
        return values;
    }
}
