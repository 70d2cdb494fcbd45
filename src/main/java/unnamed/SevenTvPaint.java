package unnamed;

/**
 * A 7TV name paint as PaintParser reads it: a linear or radial gradient over its stops, or an
 * image, with an optional plain colour behind it. Colours are ARGB.
 */
public final class SevenTvPaint {
    public static final String LINEAR_GRADIENT = "LINEAR_GRADIENT";
    public static final String RADIAL_GRADIENT = "RADIAL_GRADIENT";
    public static final String URL = "URL";

    /** One of LINEAR_GRADIENT, RADIAL_GRADIENT or URL. */
    public final String function;
    public final String name;
    /** The plain colour, or null when the paint has none. */
    public final Integer color;
    /** The gradient's angle in degrees. */
    public final int angle;
    /** Whether the gradient repeats past its last stop. */
    public final boolean repeat;
    /** The radial gradient's shape ("circle", "ellipse"), or null. */
    public final String shape;
    /** Stop positions from 0 to 1, in order, and the colour at each. */
    public final float[] stopPositions;
    public final int[] stopColors;
    /** The image of a URL paint, or null. */
    public final String imageUrl;

    public SevenTvPaint(String function, String name, Integer color, int angle, boolean repeat, String shape,
            float[] stopPositions, int[] stopColors, String imageUrl) {
        this.function = function;
        this.name = name;
        this.color = color;
        this.angle = angle;
        this.repeat = repeat;
        this.shape = shape;
        this.stopPositions = stopPositions;
        this.stopColors = stopColors;
        this.imageUrl = imageUrl;
    }
}
