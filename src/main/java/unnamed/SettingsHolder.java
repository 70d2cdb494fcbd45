package unnamed;

/** Holds the topic tracker, made on first use. */
public final class SettingsHolder {
    public static final HttpSettings settings = new HttpSettings(() -> new TopicTracker());

    private SettingsHolder() {
    }
}
