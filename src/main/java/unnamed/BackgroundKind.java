package unnamed;

/** How a name paint's background is drawn: a linear or radial gradient, or an image. */
public enum BackgroundKind {
    linear,
    radial,
    image
}
