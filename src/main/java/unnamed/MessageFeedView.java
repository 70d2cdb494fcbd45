/*
 * RecyclerView-based chat feed that shows a snapshot of a ChatRoom's messages and follows the
 * bottom unless stickToBottom is cleared. The constructor builds the list, attaches scroll, layout
 * and gesture listeners, and starts nine StateSyncCoroutine jobs in one scope. refreshItems copies
 * the room's messages again and then either rebinds the visible rows or swaps the list and
 * restores position, by anchor or by scrolling to the bottom. bindMessageView wires the callbacks
 * for each message, and scrollToAnchor and scrollToBottom position the layout manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class MessageFeedView {
    public int scrollOffset;
    /**
     * While true, the next scrollToBottom clears it and lowers source.extendedHistoryRequests by
     * one.
     */
    public boolean countedPause;
    /**
     * Reset to 0 by scrollToBottom.
     */
    public int pendingCount;
    public Deferred2 scrollListener;
    /**
     * Keeps scheduleScrollUpdate to one queued FeedRunnable while it stays set.
     */
    public boolean scrollPending;
    public final ChatRoom source;
    public final Counter scrollIndexState;
    public final ChannelSlots config;
    public final ReasonLambda events;
    public final Scope scope;
    /**
     * The adapter's snapshot of the room's messages; refreshItems replaces it as a whole rather
     * than editing it and compares it to the fresh copy by reference.
     */
    public ArrayList items;
    /**
     * When false, refreshItems keeps the first visible row in place instead of jumping to the
     * bottom.
     */
    public boolean stickToBottom;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final ChannelAdapter adapter;

    public MessageFeedView(Context ctx, ChatRoom source, Counter scrollIndexState, ChannelSlots config, ReasonLambda events) {
        this.source = source;
        this.scrollIndexState = scrollIndexState;
        this.config = config;
        this.events = events;
        SupervisedJob job = JobFactory.supervisorJob();
        CoroutineContext defaultContext = Dispatchers.getDefault();
        this.scope = Scopes.create(ContextUtils.plus(job, MainDispatcher.dispatcher.immediate).plus(CrashReporter.logger));
        this.items = new ArrayList<>(source.messages);
        this.stickToBottom = true;
        this.layoutManager = new LinearLayoutManager();
        this.recyclerView = new RecyclerView(ctx);
        this.adapter = new ChannelAdapter(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // With no item animator, notifyChanged redraws rows at once instead of animating changes.
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setClipToPadding(false);
        // Bottom padding of 6 dp, left unclipped, so rows scroll through the padding; at density
        // 2.0 it is 12 px.
        this.recyclerView.setPadding(0, 0, 0, BufferUtil.roundToInt(Dimens.density() * 6.0F));
        this.recyclerView.setVerticalScrollBarEnabled(false);
        // Listeners are registered directly on RecyclerView's internal lists.
        FeedScrollCallback scrollCallback = new FeedScrollCallback(this, (byte) 1);
        ArrayList scrollListeners = this.recyclerView.t0;
        // The t0 list can still be null here, so it is created before the callback is added.
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
            this.recyclerView.t0 = scrollListeners;
        }
        scrollListeners.add(scrollCallback);
        this.recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 0));
        GestureDetector gestureDetector = new GestureDetector(ctx, new FeedGestureListener(this));
        GestureItemTouchListener itemTouchListener = new GestureItemTouchListener(gestureDetector);
        // The same GestureDetector is fed by both the item touch listener and the view's own touch
        // listener.
        this.recyclerView.C.add(itemTouchListener);
        this.recyclerView.setOnTouchListener(new GestureTouchListener(gestureDetector));
        DeferredValue settings = SettingsStore.lazyInstance;
        if (SettingsStore.getBoolean("feedLog")) {
            this.items.size();
        }

        // Nine jobs, kinds 0 to 8, all run in the same scope, so cancelling that scope stops all
        // of them.
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 0), 3);
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 1), 3);
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 2), 3);
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 3), 3);
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 4), 3);
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 5), 3);
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 6), 3);
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 7), 3);
        AppUtils2.startCoroutine(this.scope, null, new StateSyncCoroutine(this, null, (byte) 8), 3);
        // The first notify makes the adapter read the initial snapshot; the posted FeedRunnable
        // runs later on the view's message queue.
        this.adapter.observable.notifyChanged();
        this.recyclerView.post(new FeedRunnable(this, (byte) 0));
        // BackNavigation.onFirstInstance runs only when the shared counter goes from 0 to 1.
        if (++BackNavigation.instanceCount == 1) {
            BackNavigation.onFirstInstance();
        }
    }

    /**
     * Walks the attached children in child order and returns the first one that qualifies, paired
     * with its top: its index must be at least startIndex and inside items, and its bottom must be
     * below 0. The index comes from G on the holder's owner, or is -1 without a holder or owner.
     * Returns null if no child qualifies. Example: a row with top -40 and bottom 60 counts and
     * gives offset -40.
     */
    public final LoadError findItemAt(int startIndex) {
        ViewGroup recyclerView = this.recyclerView;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View cView = recyclerView.getChildAt(i);
            RecyclerViewHolder holder = RecyclerView.I(cView);
            RecyclerView owner;
            int index;
            if (holder != null && (owner = holder.ownerRecyclerView) != null) {
                index = owner.G(holder);
            } else {
                index = -1;
            }
            if (index >= startIndex && index < this.items.size() && index != -1 && cView.getBottom() > 0) {
                return new LoadError((ChatMessage) this.items.get(index), cView.getTop());
            }
        }

        return null;
    }

    public final void bindMessageView(SwipeMessageView view, ChatMessage message) {
        ChatRoom source = this.source;
        view.bind(message, source.getChannelId());
        // Only messages from other users get a swipe ChannelCallback, and only they can trigger
        // the sync below.
        boolean fromOtherUser = source.isFromOtherUser(message);
        String channelId = source.getChannelId();
        view.configureSwipe(fromOtherUser, source.canModerate(message), fromOtherUser ? new ChannelCallback(channelId, (byte) 4) : null);
        // Each bind of such a message with pendingSync set issues a sync call for its key and
        // value.
        if (fromOtherUser && message.pendingSync) {
            HttpSettings moderation = ModerationApi.store;
            ApiFactory.instance().sync(channelId, message.syncKey, message.syncValue);
        }

        // Every bind installs fresh callback objects, and the kind byte in each one picks the
        // action it runs.
        view.setTapBlocked(new TapBlockCheck(this, (byte) 0));
        view.setOnMark(new MessageAction(this, (byte) 4));
        view.setOnSwipe(new MessageCallback(this, (byte) 2));
        view.setOnName(new MessageAction(this, (byte) 5));
        view.setOnEmote(new MessageCallback(this, (byte) 3));
        view.setOnRelay(new MessageAction(this, (byte) 6));
        view.setOnThread(new MessageAction(this, (byte) 7));
        view.setOnLink(new MessageAction(this, (byte) 2));
        view.setOnLinkCard(new MessageCallback(this, (byte) 0));
        view.setOnMenu(new MessageCallback(this, (byte) 1));
        view.setOnHint(new MessageAction(this, (byte) 3));
    }

    /**
     * The first call posts FeedRunnable kind 2 for the next animation frame; further calls do
     * nothing while scrollPending stays true.
     */
    public final void scheduleScrollUpdate() {
        if (this.scrollPending) {
            return;
        }
        this.scrollPending = true;
        FeedRunnable update = new FeedRunnable(this, (byte) 2);
        this.recyclerView.postOnAnimation(update);
    }

    public final void refreshItems() {
        ArrayList list = new ArrayList<>(this.source.messages);
        int newSize = list.size();
        int oldSize = this.items.size();
        LoadError anchor = null;
        int i = 0;
        changed: {
            // Equal sizes with each element the identical object count as unchanged; any mismatch
            // breaks out to the full swap below.
            if (newSize == oldSize) {
                IntProgression indices = CollectionUtils2.indices(list);
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator iterator = indices.iterator();
                    while (true) {
                        IndexIterator intIterator = (IndexIterator) iterator;
                        if (!intIterator.hasMore) {
                            break;
                        }
                        int index = intIterator.nextInt();
                        if (list.get(index) != this.items.get(index)) {
                            break changed;
                        }
                    }
                }

                // Same messages in the same order: only rebind the visible rows.
                ViewGroup recyclerView = this.recyclerView;
                int childCount = recyclerView.getChildCount();
                for (; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    SwipeMessageView view;
                    if (child instanceof SwipeMessageView) {
                        view = (SwipeMessageView) child;
                    } else {
                        view = null;
                    }
                    if (view != null) {
                        RecyclerViewHolder holder = RecyclerView.I(view);
                        int position = -1;
                        if (holder != null) {
                            RecyclerView owner = holder.ownerRecyclerView;
                            if (owner != null) {
                                position = owner.G(holder);
                            }
                        }
                        // Positions outside items, such as -1, are skipped rather than bound.
                        if (position >= 0 && position < this.items.size()) {
                            this.bindMessageView(view, (ChatMessage) this.items.get(position));
                        }
                    }
                }
                return;
            }
        }

        // When not following the bottom, the first visible row is captured before the swap so that
        // its screen offset can be restored afterwards.
        if (!this.stickToBottom) {
            anchor = this.findItemAt(0);
        }

        this.items = list;
        // The whole adapter is invalidated rather than given itemized changes.
        this.adapter.observable.notifyChanged();
        if (anchor != null) {
            this.scrollToAnchor(anchor);
        }

        if (this.stickToBottom) {
            this.scrollToBottom(false);
        }
    }

    /**
     * Looks the anchor up by identity first and falls back to an equal id, then passes the found
     * index and the saved offset to layoutManager.W0. Nothing happens if neither search finds it.
     * Example: an anchor at index 5 with offset -40 gives W0(5, -40).
     */
    public final void scrollToAnchor(LoadError anchor) {
        ChatMessage target = (ChatMessage) anchor.item;
        ArrayList items = this.items;
        int size = items.size();
        int i = 0;
        int count = 0;
        int next = 0;
        int res = -1;
        // Leaves count at the index of the first identical element, or -1 when none matches, and
        // -1 is then mapped to null.
        while (true) {
            if (next >= size) {
                count = -1;
                break;
            }
            Object item = items.get(next);
            next++;
            if ((ChatMessage) item == target) {
                break;
            }
            count++;
        }

        Integer actualCount = count;
        if (count < 0) {
            actualCount = null;
        }

        if (actualCount == null) {
            ArrayList allItems = this.items;
            int allSize = allItems.size();
            int j = 0;
            while (j < allSize) {
                Object item = allItems.get(j);
                j++;
                // The id match finds a message whose object was replaced by another one with the
                // same id.
                if (Intrinsics.areEqual(((ChatMessage) item).id, target.id)) {
                    res = i;
                    break;
                }
                i++;
            }
        } else {
            res = actualCount;
        }

        if (res < 0) {
            return;
        }

        this.layoutManager.W0(res, anchor.offset);
    }

    /**
     * Resets the unread state even when the adapter is empty. A counted pause lowers
     * source.extendedHistoryRequests once, and scrollIndexState is written only when it is not already 0.
     */
    public final void scrollToBottom(boolean smooth) {
        this.stickToBottom = true;
        int reservedHeight = 0;
        if (this.countedPause) {
            this.countedPause = false;
            this.source.extendedHistoryRequests--;
        }

        this.pendingCount = 0;
        Counter scrollIndexState = this.scrollIndexState;
        if (((Number) scrollIndexState.getValue()).intValue() != 0) {
            scrollIndexState.setValue(0);
        }

        int count = this.adapter.getItemCount();
        // With no items, the unread state has still been reset above, but nothing is scrolled.
        if (count == 0) {
            return;
        }

        RecyclerView rv = this.recyclerView;
        if (smooth) {
            // The smooth path only passes the last index to f0 and skips the offset math.
            rv.f0(count - 1);
            return;
        }

        int viewportWidth = rv.getWidth();
        // Before the view has a width, reservedHeight stays 0 and the offset uses the full inner
        // height.
        if (viewportWidth > 0) {
            ChatMessage last = (ChatMessage) this.items.get(count - 1);
            reservedHeight = ChatComposeUtilsKt.measureMessageLayout(last, viewportWidth).height;
        }

        int lastIndex = count - 1;
        // Example: height 1000, top padding 0, bottom padding 12 and a last row measured at 120
        // give 868 as the offset passed with the last index.
        int offsetFromBottom = rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom() - reservedHeight;
        this.layoutManager.W0(lastIndex, offsetFromBottom);
    }
}
