package unnamed;

import com.jalnonex.plus.App;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.Job;

/**
 * The follow screen's channel lists: the live channels (followed ones when signed in, else the most
 * watched) and the live ones among the channels the user watches most (by watch habits).
 */
public final class ChannelListViewModel {
    public static final LazyValue INSTANCE = new LazyValue(ChannelListViewModel::new);

    public final SnapshotState liveChannels = new MutableValue(new ArrayList());
    public final SnapshotState frequentChannels = new MutableValue(new ArrayList());
    public final SnapshotState hasError = new MutableValue(Boolean.FALSE);
    public final SnapshotState refreshing = new MutableValue(Boolean.FALSE);
    public Job refreshJob;

    public boolean isLoggedIn() {
        return AccountManager.Companion.getShared().findCurrentAccount() != null;
    }

    /** Reloads both lists in the app's scope; a reload still running is cancelled first. */
    public void refresh() {
        cancelRefresh();
        refreshJob = CoroutineLauncher.launch(App.scope, null, new RefreshLambda(this, null, (byte) 3), 1);
    }

    public void cancelRefresh() {
        if (refreshJob != null) {
            refreshJob.cancel(null);
            refreshJob = null;
        }
        refreshing.setValue(Boolean.FALSE);
    }

    /** Up to 30 logins the user watched most (largest habit totals first), for the frequent list. */
    public ArrayList<String> frequentLogins() {
        WatchHabitTracker tracker = (WatchHabitTracker) WatchHabitTracker.SERIALIZER.getValue();
        List<Map.Entry<String, HabitRecord>> entries = new ArrayList<>(tracker.habitsByKey.entrySet());
        Collections.sort(entries, (a, b) -> Double.compare(b.getValue().total, a.getValue().total));
        ArrayList<String> logins = new ArrayList<>();
        for (Map.Entry<String, HabitRecord> entry : entries) {
            if (logins.size() == 30) {
                break;
            }
            logins.add(entry.getKey());
        }
        return logins;
    }
}
