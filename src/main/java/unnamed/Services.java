package unnamed;

/** The app's shared settings objects, made on first use. */
public final class Services {
    private Services() {
    }

    public static BadgeSettings badgeSettings() {
        return (BadgeSettings) BadgeSettings.REF.getValue();
    }
}
