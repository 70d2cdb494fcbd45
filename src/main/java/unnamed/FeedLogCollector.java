/*
 * Routes each emitted value to the owning MessageFeedView, with the mode byte fixed at
 * construction deciding how the value is read and what the view does. Mode 0 applies an
 * AppendResult incrementally, telling the adapter how many rows were trimmed from the head and
 * appended at the tail. Modes 1, 2 and 6 rebuild the list through refreshItems, and modes 3, 4 and
 * 5 call scheduleScrollUpdate. Mode 7 and the default branch walk the visible rows. Every branch
 * returns Unit.INSTANCE straight away without suspending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FeedLogCollector implements EventHandler {

    public final MessageFeedView owner;
    public final byte mode;

    public FeedLogCollector(MessageFeedView messageFeedView, byte b) {
        this.mode = b;
        this.owner = messageFeedView;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MessageFeedView messageFeedView = this.owner;
        switch (this.mode) {
            case 0:
                AppendResult appendResult = (AppendResult) obj;
                int i = appendResult.added;
                int i2 = appendResult.trimmed;
                ChannelAdapter adapter = messageFeedView.adapter;
                // Takes a copy of the source messages so that items, once replaced below, does not
                // change when the source does.
                ArrayList arrayList = new ArrayList<>(messageFeedView.source.messages);
                DeferredValue deferredValue = SettingsStore.instance;
                if (SettingsStore.isEnabled("feedLog")) {
                    messageFeedView.items.size();
                    arrayList.size();
                }
                // The delta is applied only if old size minus trimmed plus added equals the new
                // size. For example, 100 items with 5 trimmed and 3 added must give exactly 98;
                // any mismatch falls back to a full refresh.
                if (i2 <= messageFeedView.items.size() && i <= arrayList.size() && (messageFeedView.items.size() - i2) + i == arrayList.size()) {
                    LoadError loadError = null;
                    if (!messageFeedView.stickToBottom) {
                        // The anchor is looked up before items is replaced, so position i2 is read
                        // from the old list.
                        loadError = messageFeedView.findItemAt(i2);
                    }
                    // Items is swapped in before the adapter is notified, so rows bound during
                    // notification come from the new list.
                    messageFeedView.items = arrayList;
                    if (i2 > 0) {
                        adapter.observable.notifyHeadRemoved(i2);
                    }
                    if (i > 0) {
                        // Appended rows sit at the tail. With a new size of 98 and 3 added, the
                        // range starts at 95 and holds 3 rows.
                        adapter.observable.notifyRangeInserted((arrayList.size() - i), i);
                    }
                    if (loadError != null) {
                        // Scrolls to the anchor only after both notifications, so it is located in
                        // the updated layout.
                        messageFeedView.scrollToAnchor(loadError);
                    }
                    if (messageFeedView.stickToBottom) {
                        messageFeedView.scrollToBottom(false);
                    } else {
                        // While the view is not stuck to the bottom, appended rows accumulate in
                        // pendingCount. The coroutine starts only when scrollListener is null, so
                        // repeated appends do not start a second one.
                        messageFeedView.pendingCount += i;
                        if (messageFeedView.scrollListener == null) {
                            messageFeedView.scrollListener = AppUtils2.startCoroutine(messageFeedView.scope, null, new StateSyncCoroutine(messageFeedView, null, (byte) 9), 3);
                        }
                    }
                } else {
                    messageFeedView.refreshItems();
                }
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                messageFeedView.refreshItems();
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                messageFeedView.refreshItems();
                return unit;
            case 3:
                String str = (String) obj;
                messageFeedView.scheduleScrollUpdate();
                return unit;
            case 4:
                Unit unit3 = (Unit) obj;
                messageFeedView.scheduleScrollUpdate();
                return unit;
            case 5:
                Unit unit4 = (Unit) obj;
                messageFeedView.scheduleScrollUpdate();
                return unit;
            case 6:
                Unit unit5 = (Unit) obj;
                messageFeedView.refreshItems();
                return unit;
            case 7:
                Unit unit6 = (Unit) obj;
                ViewGroup recyclerView = messageFeedView.recyclerView;
                int childCount = recyclerView.getChildCount();
                // Only attached child views are visited, so rows that are off screen are not
                // updated here.
                for (int index = 0; index < childCount; index++) {
                    View next = recyclerView.getChildAt(index);
                    SwipeMessageView swipeMessageView = next instanceof SwipeMessageView ? (SwipeMessageView) next : null;
                    if (swipeMessageView != null) {
                        swipeMessageView.updateBanInfo();
                    }
                }
                return unit;
            default:
                // Rows are invalidated only when the event key matches the source's current key;
                // events for any other key are ignored.
                if (Intrinsics.areEqual(((KeyedEvent) obj).key, messageFeedView.source.currentKey())) {
                    ViewGroup recyclerView2 = messageFeedView.recyclerView;
                    int childCount2 = recyclerView2.getChildCount();
                    for (int index = 0; index < childCount2; index++) {
                        View next2 = recyclerView2.getChildAt(index);
                        View swipeMessageView2 = next2 instanceof SwipeMessageView ? (SwipeMessageView) next2 : null;
                        if (swipeMessageView2 != null) {
                            swipeMessageView2.invalidate();
                        }
                    }
                }
                return unit;
        }
    }
}
