package unnamed;

public final class ViewStateHolder
{
    public final MutableValue state;
    public final EmoteIndex replays;
    public final EmoteIndex buffer;
    public final EmoteIndex sideEffects;
    public final EmoteIndex errors;
    
    public ViewStateHolder() {
        this.state = Lazies.stateOf(null);
        this.replays = SharedFlows.create(8, 5, null);
        this.buffer = SharedFlows.create(8, 5, null);
        this.sideEffects = SharedFlows.create(8, 5, null);
        this.errors = SharedFlows.create(8, 5, null);
    }
    
    public final void setState(final ScreenState value) {
        this.state.setValue(value);
    }
}
