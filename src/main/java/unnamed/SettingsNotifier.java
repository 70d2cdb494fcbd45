package unnamed;

/** The player's chat-over-video settings, as snapshot state: the lines' text size (sp). */
public final class SettingsNotifier {
    public final MutableValue textSize = new MutableValue(13.0F);
}
