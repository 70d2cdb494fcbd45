package unnamed;

/**
 * What the channel screen's header shows, filled in by its loader once the channel is fetched.
 * Each field is snapshot state, so the header is composed again when the loader sets it.
 */
public final class ChannelHeaderState {
    public final MutableValue loaded = States.mutableStateOf(Boolean.FALSE);
    public final MutableValue avatarUrl = States.mutableStateOf(null);
    public final MutableValue displayName = States.mutableStateOf(null);
    // The stream title while live, otherwise empty.
    public final MutableValue subtitle = States.mutableStateOf("");
    public final MutableValue live = States.mutableStateOf(Boolean.FALSE);
    // When the live stream started (ms), null when not live or not known.
    public final MutableValue startedAt = States.mutableStateOf(null);

    public boolean isLive() {
        return (Boolean) live.getValue();
    }
}
