package unnamed;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * The moderation hub's model: the channels the user moderates (items, and snapshot as the screen
 * sorts them), loaded by refresh; generation goes up whenever the lists are dropped, so a load
 * started before does not fill them.
 */
public final class PointsViewModel {
    public final MutableValue items = new MutableValue(ColorDefaults.EMPTY);
    public final MutableValue snapshot = new MutableValue(ColorDefaults.EMPTY);
    public int generation;
    // Set while the hub is shown and its load is wanted.
    public boolean refreshPending;
    public Job refreshJob;
    // The ids of the channels loaded last.
    public List<String> channelIds = new ArrayList<>();

    // Loads the channels anew; a load still running is dropped first.
    public final void refresh() {
        Job running = this.refreshJob;
        if (running != null) {
            running.cancel(null);
        }
        this.refreshJob = CoroutineLauncher.launch(App.scope, null, new PointsRefreshTask(this, this.generation, null), 3);
    }

    // What the load found, kept only while no newer drop happened since it started.
    public final void onLoaded(int generation, List<UserInfo> channels) {
        if (generation != this.generation || channels == null) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (UserInfo channel : channels) {
            ids.add(channel.getId());
        }
        this.channelIds = ids;
        this.items.setValue(channels);
        this.refreshPending = false;
    }
}
