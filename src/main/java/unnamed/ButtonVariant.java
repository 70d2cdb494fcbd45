package unnamed;

/** The app's button roles (ColorRole) under the name the settings sections read them by. */
public final class ButtonVariant {
    public static final ColorRole primary = ColorRole.primary;
    public static final ColorRole button = ColorRole.button;

    private ButtonVariant() {
    }
}
