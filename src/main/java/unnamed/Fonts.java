package unnamed;

/** Theme values the menus read under this holder's name. */
public final class Fonts {
    /** The queue-size badge's fill: the accent colour. */
    public static final long BADGE_BACKGROUND = AppTheme.accent;

    private Fonts() {
    }
}
