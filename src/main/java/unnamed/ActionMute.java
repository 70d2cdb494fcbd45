package unnamed;

/** Lifts what the author is held under (a leftward swipe): unmutes a mute, unbans a ban. */
public final class ActionMute extends SwipeActionItem {
    public final MuteState state;

    public ActionMute(MuteState state) {
        this.state = state;
    }
}
