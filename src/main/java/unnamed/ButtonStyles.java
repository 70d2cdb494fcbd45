package unnamed;

/** The app's button tones (ButtonStyle) under the name the settings sheets read them by. */
public final class ButtonStyles {
    public static final Tone primary = ButtonStyle.primary;
    public static final Tone button = ButtonStyle.button;

    private ButtonStyles() {
    }
}
