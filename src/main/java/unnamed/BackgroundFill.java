package unnamed;

/** A name paint whose fill is a cosmetics background (gradient or image). */
public final class BackgroundFill extends MessageRegistry {
    public final BackgroundSpec spec;

    public BackgroundFill(BackgroundSpec spec) {
        this.spec = spec;
    }
}
