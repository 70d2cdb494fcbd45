package unnamed;

/** The shared text sections' defaults, loaded before the shared text consumer is asked for. */
public final class TextSections {
    public static final TextSections DEFAULT = new TextSections();

    private TextSections() {
    }
}
