// Stand-in for the Compose text toolkit's FontVariation.Settings: the axis settings a variable font
// is loaded with; equal when the settings are.
package unnamed;

import java.util.List;

public final class FontVariationSettings {
    public final List<WeightAxis> axes;

    public FontVariationSettings(List<WeightAxis> axes) {
        this.axes = axes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontVariationSettings && ((FontVariationSettings) other).axes.equals(axes);
    }

    @Override
    public int hashCode() {
        return axes.hashCode();
    }
}
