package unnamed;

/**
 * Colour-matrix step: a row-major 3x3 matrix applied to (r, g, b).
 */
public final class MatrixFilter extends PixelFilter {
    public final float[] matrix;

    public MatrixFilter(float[] matrix) {
        this.matrix = matrix;
    }
}
