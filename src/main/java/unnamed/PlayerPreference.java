package unnamed;

/**
 * The player the user chose (PlayerKind; ModeRegistry keeps it as the "playerChoice" setting, which
 * the settings and the player's own menu both write) and the one a stream opens in.
 */
public final class PlayerPreference {
    public static final MutableValue state = ModeRegistry.player;

    private PlayerPreference() {
    }

    public static PlayerKind current() {
        return ModeRegistry.currentPlayer();
    }

    // The service's player when it is chosen; the app's own otherwise ("auto" starts in it).
    public static SourceType source() {
        return current() == PlayerKind.twitch ? SourceType.web : SourceType.ours;
    }
}
