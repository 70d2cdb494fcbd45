package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * The clock a live stream's uptime is shown against. It is snapshot state, so the uptime text is
 * composed again at each tick of its TimerFlow.
 */
public final class TimeHolder {
    public final MutableLongState state;

    public TimeHolder(long now) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(now);
    }

    public long currentTime() {
        return state.getLongValue();
    }

    public void setCurrentTime(long now) {
        state.setLongValue(now);
    }
}
