package unnamed;

public final class ViewStateHolder
{
    public final MutableValue state;
    public final EventChannel replays;
    public final EventChannel buffer;
    public final EventChannel sideEffects;
    public final EventChannel errors;
    
    public ViewStateHolder() {
        this.state = Lazies.mutableStateOf(null);
        this.replays = ComposeUtils.createChannel(8, 5, null);
        this.buffer = ComposeUtils.createChannel(8, 5, null);
        this.sideEffects = ComposeUtils.createChannel(8, 5, null);
        this.errors = ComposeUtils.createChannel(8, 5, null);
    }
    
    public final void setState(final ScreenState value) {
        this.state.setValue(value);
    }

    /** The texts the screen hands its chat input to put in (one word or emote a value). */
    public final EventChannel updates = ComposeUtils.createChannel(8, 5, null);
}
