package unnamed;

/**
 * The moderation slider switches of the chat: swipe to delete (b) and swipe to ban (c), starting
 * from their stored settings. f is signalled after one of them changed, so the chat views read
 * them again.
 */
public final class ModSliderState {
    public static final EventChannel f = ComposeUtils.createChannel(1, 0, null);

    public final MutableValue b = new MutableValue(SettingsStore.getBoolean("modSliderDel"));
    public final MutableValue c = new MutableValue(SettingsStore.getBoolean("modSliderBan"));
}
