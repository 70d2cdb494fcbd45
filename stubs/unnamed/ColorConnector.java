// Stand-in for the Compose UI graphics toolkit's ColorSpace Connector: turns packed colours of
// one colour space into colours of another, through CIE XYZ.
package unnamed;

/**
 * Converts colours from source to destination. intent is the render intent the connector was made
 * for (kept for whoever asks); the conversion itself takes X, Y and Z from the source and gives
 * them to the destination, with alpha kept.
 */
public class ColorConnector {
    public final ColorSpaceBase source;
    public final ColorSpaceBase destination;
    public final int intent;

    public ColorConnector(ColorSpaceBase source, ColorSpaceBase destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }

    /** The packed colour of the destination space that shows the packed colour color of the source. */
    public long convert(long color) {
        float r = ColorMath.component(color, 0);
        float g = ColorMath.component(color, 1);
        float b = ColorMath.component(color, 2);
        float a = ColorMath.alpha(color);
        long xy = source.toXyz(r, g, b);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) xy);
        float z = source.getChannel(r, g, b);
        return destination.fromXyz(x, y, z, a, destination);
    }
}
