package unnamed;

import java.util.ArrayList;

/**
 * A name paint as its JSON describes it: the gradient's type and angle, whether it repeats, its
 * stops (Pair2 of position and ARGB colour, ascending), the image URL of a url paint, and the
 * text shadows (ColorShadow).
 */
public final class GradientSpec {
    public final GradientType type;
    public final float angle;
    public final boolean repeating;
    public final ArrayList stops;
    public final String url;
    public final ArrayList shadows;

    public GradientSpec(GradientType type, float angle, boolean repeating, ArrayList stops, String url, ArrayList shadows) {
        this.type = type;
        this.angle = angle;
        this.repeating = repeating;
        this.stops = stops;
        this.url = url;
        this.shadows = shadows;
    }
}
