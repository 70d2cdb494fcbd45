package unnamed;

/** A name paint whose fill is a gradient spec (stops, or a URL drawn as an image). */
public final class GradientFill extends MessageRegistry {
    public final GradientSpec gradient;

    public GradientFill(GradientSpec gradient) {
        this.gradient = gradient;
    }
}
