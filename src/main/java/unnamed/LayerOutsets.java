/*
 * Outsets for a layer with all four sides fixed at zero. Instances carry no fields, so DEFAULT and
 * any new instance behave the same.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets DEFAULT;

    static {
        LayerOutsets layerOutsets = new LayerOutsets();
        // Checks the four fixed sides against zero before DEFAULT is published.
        if (Dimension.compare(0.0f, 0.0f) < 0 || Dimension.compare(0.0f, 0.0f) < 0 || Dimension.compare(0.0f, 0.0f) < 0 || Dimension.compare(0.0f, 0.0f) < 0) {
            Checks.throwIllegalArgument("Layer outsets must be non-negative");
        }
        DEFAULT = layerOutsets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayerOutsets)) {
            return false;
        }
        // The result depends only on the type, because the compared sides are constants, not
        // instance fields.
        if (Dimension.isEqual(0.0f, 0.0f) && Dimension.isEqual(0.0f, 0.0f) && Dimension.isEqual(0.0f, 0.0f) && Dimension.isEqual(0.0f, 0.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which ignores instance state.
        return 0;
    }

    @Override
    public final String toString() {
        String left = Dimension.format(0.0f);
        String top = Dimension.format(0.0f);
        String right = Dimension.format(0.0f);
        String bottom = Dimension.format(0.0f);
        // Prints each of the four zero sides in Dimension's format.
        StringBuilder builder = MathUtils.newBuilder("LayerOutsets(left=", left, ", top=", top, ", right=");
        return Builder.appendAndBuild(builder, right, ", bottom=", bottom, ")");
    }
}
