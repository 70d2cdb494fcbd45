// Stand-in for the Compose UI graphics' Matrix under a renamed name: a 4x4 transform kept as its 16
// values, column by column.
package unnamed;

public final class MatrixValue {
    public final float[] values;

    public MatrixValue(float[] values) {
        this.values = values;
    }
}
