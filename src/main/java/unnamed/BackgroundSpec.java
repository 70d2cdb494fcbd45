package unnamed;

import java.util.List;

/**
 * A name paint's background as the cosmetics data describes it: a gradient (angle, repeated tiles,
 * sorted stops, an optional animation at a speed) or an image (URL, preview URL, fit), with the
 * text shadows every kind may carry.
 */
public final class BackgroundSpec {
    public BackgroundKind kind;
    public float angle;
    public int tiles;
    /** GradientStop entries, sorted by position. */
    public List stops;
    /** ShadowSpec entries. */
    public List shadows;
    public TransitionStyle animation;
    public double speed;
    public FitMode fit;
    public String imageUrl;
    public String previewUrl;
}
