package unnamed;

/** Switches of optional features, read from the settings on first use and written back when changed. */
public final class FeatureFlags {
    /** Watch statistics are reported while a stream plays. */
    public static final MutableValue watchReport = new MutableValue(SettingsStore.getBoolean("watchReport"));
    /** The channel bonus is claimed by itself while the stream plays. */
    public static final MutableValue pointsClaim = new MutableValue(SettingsStore.getBoolean("pointsClaim"));
    /** The data saver: off Wi-Fi, "Auto" quality goes no higher than 720p. */
    public static final MutableValue dataSaver = new MutableValue(SettingsStore.getBoolean("dataSaver"));
    /** Overheating protection: while the phone is hot, emotes, effects and paints pause and "Auto" stays at 720p or below. */
    public static final MutableValue overheatGuard = new MutableValue(SettingsStore.getBoolean("overheatGuard"));

    /**
     * A switch kept under its own settings key (emoteEffects, emotePrefetch, clipPreviews, ...). The
     * link previews (ebloPreviews, clipPreviews) have no switch that writes them: on unless stored off.
     */
    public static boolean isEnabled(String key) {
        return SettingsStore.preferences().getBoolean(key, key.equals("ebloPreviews") || key.equals("clipPreviews"));
    }

    private FeatureFlags() {
    }

    /** Whether the watch report shows (its own setting, watchReport). */
    public static boolean isEnabled() {
        return Boolean.TRUE.equals(watchReport.getValue());
    }
}
