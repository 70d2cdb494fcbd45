/*
 * A color connector between two color spaces whose convert returns the given long unchanged,
 * adding no conversion.
 */
package unnamed;

public final class IdentityDurationMapper extends ColorConnector {
    @Override
    public long convert(long duration) {
        return duration;
    }

    public IdentityDurationMapper(ColorSpaceBase sourceSpace, ColorSpaceBase targetSpace, int id) {
        super(sourceSpace, targetSpace, id);
    }
}
