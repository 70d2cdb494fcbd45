package unnamed;

/** The reply-thread panel: the thread it shows, none while closed. */
public final class ThreadPanelState {
    public final MutableValue thread = new MutableValue(null);
}
