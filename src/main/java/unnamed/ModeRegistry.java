package unnamed;

/** The player the user chose (PlayerKind), kept in the settings under "playerChoice"; auto until one is chosen. */
public final class ModeRegistry {
    static final String KEY = "playerChoice";
    static final MutableValue player = new MutableValue(read());

    private ModeRegistry() {
    }

    private static PlayerKind read() {
        String saved = AppSettings.getString(KEY);
        for (PlayerKind kind : PlayerKind.values()) {
            if (kind.name().equals(saved)) {
                return kind;
            }
        }
        return PlayerKind.auto;
    }

    public static PlayerKind currentPlayer() {
        return (PlayerKind) player.getValue();
    }

    public static void setPlayer(PlayerKind kind) {
        player.setValue(kind);
        AppSettings.putString(KEY, kind.name());
    }
}
