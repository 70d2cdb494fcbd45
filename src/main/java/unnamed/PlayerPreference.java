package unnamed;

/** Which player the user chose (the "playerChoice" setting); the app's own one until a choice. */
public final class PlayerPreference {
    public static final MutableValue state = new MutableValue(read());

    private PlayerPreference() {
    }

    private static SourceType read() {
        String saved = SettingsStore.getString("playerChoice");
        return "web".equals(saved) ? SourceType.web : SourceType.ours;
    }

    public static SourceType current() {
        return (SourceType) state.getValue();
    }
}
