package unnamed;

/** The tones cards are drawn with, under the names the settings give them. */
public final class BorderStyle {
    private BorderStyle() {
    }

    public static final Tone flat = Tone.flat;
}
