package unnamed;

import androidx.compose.runtime.MutableState;

/** Visibility state and the timer that hides it; the timer is cancelled while hidden. */
public final class TimerHolder {
    public final MutableState<Boolean> visibleState;
    public CancelableTimer timer;

    public TimerHolder(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }
}
