/*
 * Bundles three untyped objects with a kind byte so one Callback2 class can stand in for 29
 * numbered kinds of action plus a default. Each invoke switches on kind, casts first, second and
 * third to the types that branch expects, and runs a short piece of work: upload control,
 * clipboard copies, list filtering, paging, preference saves, scroll-request handling, outline
 * caching and so on. Most branches return Unit after side effects; a few build and return a value.
 * The constructor and the kind must agree, since a wrong pairing fails with a ClassCastException
 * at the first cast.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.content.ClipboardManager;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchTask4 implements Callback2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The caller picks kind and must order the three objects exactly as the chosen branch casts
    * them.
    */
   public DispatchTask4(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 4 so invoke takes the snapshot branch, storing the size holder, bounds and float
    * state in that order.
    */
   public DispatchTask4(ValueCell sizeHolder, Density density, ValueCell bounds, MutableFloatState floatState) {
      this.kind = 4;
      this.first = sizeHolder;
      this.second = bounds;
      this.third = floatState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      int clipChanged = 0;
      Object result = null;
      Unit unit = UnitValue.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Releasable releasable = (Releasable) first;
            CounterHolder holder = (CounterHolder) second;
            Key key = (Key) third;
            releasable.release();
            AtomicInteger counter = (Slot) holder.counter;
            // The CAS loop retries until it wins; when the field does not match, the same value is
            // written back, so the counter only changes for the matching key.
            int tag = key.id;
            int current;
            // Decrement only while the 4-bit field at bit 27 still matches the key
            do {
               current = counter.get();
            } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
            return unit;
         }
         case 1: {
            BringIntoViewNode node = (BringIntoViewNode) first;
            Rect2 rect = BringIntoViewNode.findRectToBring(node, (Playback) second, (DispatchTask5) third);
            // A null rect means nothing needs bringing into view, and the branch returns null.
            if (rect != null) {
               ScrollContainer layoutNode = node.container;
               if (LongUtils.isEqual(layoutNode.measuredSize, -1L)) {
                  Log2.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
               }
               // Flipping both packed sign bits negates the offset
               result = rect.translatePacked(layoutNode.calculateOffset(rect, layoutNode.getSize(), 0L) ^ 0x8000000080000000L);
            }
            return result;
         }
         case 2: {
            Lazy visibleState = (Lazy) first;
            Lazy entryState = (Lazy) second;
            Owner owner = (Owner) third;
            // Hides first, then removes the stored entry from the owner's manager if there is one,
            // and finally clears the entry so a repeat call removes nothing.
            visibleState.setValue(Boolean.FALSE);
            Entry value = (Entry) entryState.getValue();
            if (value != null) {
               owner.manager.remove(value);
            }
            entryState.setValue(null);
            return unit;
         }
         case 3: {
            RetryAction action = (RetryAction) first;
            FileUploader uploader = (FileUploader) second;
            TaskScope scope = (TaskScope) third;
            // Chooses by the action's ordinal: 0 stops everything, 1 deletes the uploaded post, 2
            // retries the failed item, 3 launches a Connector job; any other ordinal is
            // unreachable.
            int ordinal = action.ordinal();
            StatusKind normal = StatusKind.normal;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        ExceptionUtil.throwUnreachable();
                        return result;
                     }
                     // Hands the uploader to a Connector of kind 3 in the given scope.
                     CoroutineLauncher.launch(scope, null, new Connector(uploader, null, (byte) 3), 3);
                  } else {
                     UploadItem retryItem = uploader.retryItem;
                     if (retryItem != null) {
                        // The retry field is cleared before restarting, so a second retry with no
                        // new failure does nothing; the copy keeps file, name, size and id and
                        // sets the last argument to 0.
                        uploader.retryItem = null;
                        uploader.setCurrentItem(retryItem.copy(retryItem.file, retryItem.name, retryItem.size, retryItem.id, 0)); uploader.startUpload(uploader.getCurrentItem());
                     }
                  }
               } else {
                  // The links are copied before the field is replaced with a fresh list, so the
                  // launched job works on the old links while new uploads collect into the new
                  // list.
                  List links = ListUtils.copyOf(uploader.uploadedLinks);
                  String channel = uploader.currentChannel;
                  uploader.uploadedLinks = new ArrayList<>();
                  if (links.isEmpty()) {
                     // With nothing uploaded there is no post to delete, so the status is simply
                     // cleared.
                     uploader.postStatus(null);
                  } else {
                     uploader.postStatus(new UploadStatus(Strings.get("Удаляем пост на eblo.id…"), null, normal, null));
                     // Deletion runs on App.scope, not on the scope passed in.
                     CoroutineLauncher.launch(App.scope, null, new ActionSuspendLambda(links, uploader, channel, null), 3);
                  }
               }
            } else {
               ArrayList pendingItems = uploader.pendingItems;
               okhttp3.Call call = uploader.uploadCall;
               // The running request is cancelled before temp files are deleted, then the current
               // item and every pending item lose their temp files.
               if (call != null) {
                  call.cancel();
               }
               uploader.uploadCall = null;
               UploadItem currentItem = uploader.getCurrentItem();
               if (currentItem != null) {
                  uploader.deleteTempFile(currentItem);
               }
               int size = pendingItems.size();
               int index = 0;
               while (index < size) {
                  Object item = pendingItems.get(index);
                  index++;
                  uploader.deleteTempFile((UploadItem) item);
               }
               // Pending items are cleared only after their files are gone, then the current item
               // and link list are reset before the stopped status is posted.
               pendingItems.clear();
               uploader.setCurrentItem(null);
               uploader.uploadedLinks = new ArrayList<>();
               uploader.postStatusWithReset(new UploadStatus(Strings.get("Загрузка остановлена"), null, normal, null), 3);
            }
            result = unit;
            return result;
         }
         case 4: {
            ValueCell sizeHolder = (ValueCell) first;
            ValueCell bounds = (ValueCell) second;
            MutableFloatState floatState = (MutableFloatState) third;
            // Reads the current values of both cells and the float at call time, so each invoke
            // gives a fresh snapshot.
            return new PendingError(sizeHolder.current().value, bounds.current().value, floatState.getFloatValue());
         }
         case 5: {
            Callback callback = (Callback) first;
            Iterable entries = (List) second;
            WatchItem removed = (WatchItem) third;
            ArrayList list = new ArrayList<>();
            // Keeps every entry whose name differs, so all entries sharing the removed item's name
            // are dropped, not just one; the new list goes to the callback.
            for (Object entry : entries) {
               if (!Intrinsics.areEqual(((WatchItem) entry).name, removed.name)) {
                  list.add(entry);
               }
            }
            callback.invoke(list);
            return unit;
         }
         case 6: {
            ChatListStore store = (ChatListStore) first;
            Lazy textState = (Lazy) second;
            TaskScope scope = (TaskScope) third;
            // Files the chat named by the current text in the kept list (removeChat takes it out
            // of the auto list), clears the text, then fetches the chats' profiles anew.
            store.removeChat((String) textState.getValue());
            textState.setValue("");
            // Launched after the text is cleared, so the field is already empty while profiles
            // load.
            CoroutineLauncher.launch(scope, null, new Connector(store, null, (byte) 4), 3);
            return unit;
         }
         case 7: {
            Clip clip = (Clip) first;
            TaskScope scope = (TaskScope) second;
            Lazy copiedState = (Lazy) third;
            // Builds the clip link from the slug, puts it on the clipboard as plain text, then
            // raises the copied flag.
            String url = Builder.concat("https://clips.twitch.tv/", clip.slug);
            App app = App.instance;
            Object systemService = AppContext.get().getSystemService("clipboard");
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("message", url));
            copiedState.setValue(Boolean.TRUE);
            // The flag is handed to a DelayedStateSetter of kind 2 launched in the scope passed
            // in.
            CoroutineLauncher.launch(scope, null, new DelayedStateSetter(copiedState, null, (byte) 2), 3);
            return unit;
         }
         case 8: {
            ItemSet itemSet = (ItemSet) first;
            ItemsProvider provider = (ItemsProvider) second;
            ItemContext context = (ItemContext) third;
            AppUtils2 rule = itemSet.rule;
            List items = provider.items();
            // Resolves the item set's rule against the context's current state value and the
            // provider's item list at call time.
            return rule.resolve(context.state.value, items);
         }
         case 9: {
            ScrollContainer layoutNode = (ScrollContainer) first;
            ZeroAnimator animator = (ZeroAnimator) second;
            RenderFlags flags = (RenderFlags) third;
            HandlerSet requests = layoutNode.pendingRequests;
            // Resume the trailing requests whose bounds are missing or already visible
            while (true) {
               MutableVector vector = requests.vector;
               int size = vector.size;
               if (size == 0) {
                  break;
               }
               if (size == 0) {
                  Log2.fail("MutableVector is empty.");
                  return result;
               }
               size--;
               // Only the last request is examined each pass; its bounds are computed now, not
               // cached.
               Rect2 rect = (Rect2) ((HandlerEntry) vector.content[size]).bounds.invoke();
               // Stops at the first request whose bounds exist but are not yet visible; a request
               // with null bounds counts as done.
               if (rect == null ? false : !ScrollContainer.isVisible(layoutNode, rect, 0L, 0L, 3)) {
                  break;
               }
               MutableVector current = requests.vector;
               ((HandlerEntry) current.removeAt(current.size - 1)).continuation.resume(unit);
            }
            // Focus tracking switches off once the focused bounds are known and visible; while
            // they are null or hidden it stays on.
            if (layoutNode.trackFocused) {
               Rect2 focused = (Rect2) layoutNode.focusedBounds.invoke();
               if (focused != null && ScrollContainer.isVisible(layoutNode, focused, 0L, 0L, 3)) {
                  layoutNode.trackFocused = false;
               }
            }
            // Runs after the queue is drained so the computed scroll reflects the remaining
            // requests.
            animator.setCurrentValue(layoutNode.computeScroll(flags, 0L));
            result = unit;
            return result;
         }
         case 10: {
            MediaPost media = (MediaPost) first;
            TaskScope scope = (TaskScope) second;
            Lazy copiedState = (Lazy) third;
            // Same clipboard pattern as the clip branch, copying the post URL and using a
            // DelayedStateSetter of kind 3.
            String link = media.url;
            App app = App.instance;
            Object systemService = AppContext.get().getSystemService("clipboard");
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("message", link));
            copiedState.setValue(Boolean.TRUE);
            CoroutineLauncher.launch(scope, null, new DelayedStateSetter(copiedState, null, (byte) 3), 3);
            return unit;
         }
         case 11: {
            EmotePickerViewModel viewModel = (EmotePickerViewModel) first;
            Emote emote = (Emote) second;
            Callback callback = (Callback) third;
            // The picked emote goes first, followed by the old recents without it; for example
            // recents [A, B, C] and pick B give [B, A, C].
            List picked = CollectionUtils2.listOf(emote);
            Iterable recent = viewModel.getRecentEmotes();
            ArrayList others = new ArrayList<>();
            for (Object entry : recent) {
               if (!entry.equals(emote)) {
                  others.add(entry);
               }
            }
            // The list is capped at 32 entries, so the oldest drop off once it is full.
            List updated = ListUtils.take(ListUtils.concatLists(picked, others), 32); viewModel.setRecentEmotes(updated);
            List emoteSets = viewModel.getEmoteSets();
            // The updated list is saved under "emoteRecent" before the callback receives the emote
            // name.
            ParamStore.saveChannels("emoteRecent", updated);
            callback.invoke(emote.name);
            return unit;
         }
         case 12: {
            Callback callback = (Callback) first;
            PickerEntry entry = (PickerEntry) second;
            ContentLambda2 onDone = (ContentLambda2) third;
            // The value is delivered before onDone runs.
            callback.invoke(entry.value);
            onDone.invoke();
            return unit;
         }
         case 13: {
            TaskScope scope = (TaskScope) first;
            GifSearchController target = (GifSearchController) second;
            ChatRoom data = (ChatRoom) third;
            // The coroutine of kind 1 carries the controller and room; this branch only launches
            // it and returns at once.
            CoroutineLauncher.launch(scope, null, new SuspendCallCoroutine(target, data, null, (byte) 1), 3);
            return unit;
         }
         case 14: {
            ValueState contentState = (Lazy) first;
            ValueState callbackState = (Lazy) second;
            ContentLambda2 indexProvider = (ContentLambda2) third;
            // The index provider is called once here, and its Number result is narrowed to int.
            return new VideoPlayerHolder((ComposeFunction4) contentState.getValue(), (Callback) callbackState.getValue(), ((Number) indexProvider.invoke()).intValue());
         }
         case 15: {
            ContentState contentState = (ContentState) first;
            ListStateHolder listState = (ListStateHolder) second;
            ItemsHolder scope = (ItemsHolder) third;
            ItemContent value = (ItemContent) contentState.getValue();
            // The key map is built from the list state's current visible range, so it matches the
            // content read just before.
            KeyIndexMap adapter = new KeyIndexMap((VisibleRange) ((DerivedState) listState.state.range).getValue(), value);
            return new LazyItemProvider(listState, value, scope, adapter);
         }
         case 16: {
            LoginPrompt prompt = (LoginPrompt) first;
            TaskScope scope = (TaskScope) second;
            Lazy copiedState = (Lazy) third;
            // Copies the login code to the clipboard with the same pattern, using a
            // DelayedStateSetter of kind 5.
            String code = prompt.getCode();
            App app = App.instance;
            Object systemService = AppContext.get().getSystemService("clipboard");
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("message", code));
            copiedState.setValue(Boolean.TRUE);
            CoroutineLauncher.launch(scope, null, new DelayedStateSetter(copiedState, null, (byte) 5), 3);
            return unit;
         }
         case 17: {
            SlotConsumer consumer = (SlotConsumer) first;
            Composable2 composable = (Composable2) second;
            SlotKey key = (SlotKey) third;
            SlotHolder holder = (SlotHolder) composable.holder;
            NodeTable table = holder.table;
            // The table is created on first use and stored on the holder so later calls share it.
            if (table == null) {
               long[] emptyLongs = ArrayConstants.EMPTY_LONGS;
               table = new NodeTable();
               holder.table = table;
            }
            Object entry = table.get(key);
            // Gets or creates the slot for this key, so repeated calls with the same key reuse one
            // KeyedSlot.
            if (entry == null) {
               entry = new KeyedSlot(holder);
               table.put(key, entry);
            }
            KeyedSlot slotEntry = (KeyedSlot) entry;
            // The slot is marked not pending before the consumer sees it.
            slotEntry.pending = false;
            consumer.accept(slotEntry, key);
            return unit;
         }
         case 18: {
            Callback callback = (Callback) first;
            Playback playback = (Playback) second;
            Flag flag = (Flag) third;
            MediaInfo scope = Playback.scope;
            // The callback fills in the shared scope first; everything below reads the shape,
            // clip, size, direction and density it left there.
            callback.invoke(scope);
            boolean sameShape = Intrinsics.areEqual(playback.lastShape, scope.shape);
            if (playback.lastClip != scope.clip) {
               clipChanged = 1;
            }
            ShapeOutline outline = scope.outline = scope.shape.createOutline(scope.size, scope.direction, scope.density);
            boolean sameBounds = Intrinsics.areEqual(playback.lastBounds, outline.getBounds());
            // The flag reports whether the outline bounds changed since the last run.
            flag.value = !sameBounds;
            // Cached shape, clip and bounds are only refreshed when at least one of them differs
            // from the last run.
            if (!sameShape || clipChanged != 0 || !sameBounds) {
               playback.lastShape = scope.shape;
               playback.lastClip = scope.clip;
               ShapeOutline currentOutline = scope.outline;
               Rect2 rounded = Rect2.EMPTY;
               Rect2 bounds;
               // Without an outline or bounds, the cached bounds fall back to Rect2.EMPTY, and so
               // do the rounded bounds below.
               if (currentOutline == null || (bounds = currentOutline.getBounds()) == null) {
                  bounds = rounded;
               }
               playback.lastBounds = bounds;
               ShapeOutline latestOutline = scope.outline;
               if (latestOutline != null) {
                  Rect2 outlineBounds = latestOutline.getBounds();
                  if (outlineBounds != null) {
                     IntRect intBounds = RectUtils.toIntBounds(outlineBounds);
                     rounded = new Rect2(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                  }
               }
               playback.lastRoundedBounds = rounded;
               // The layer is invalidated only after the first run, and only when clipping was
               // toggled or clipping is on and the shape changed.
               if (playback.attached && (clipChanged != 0 || playback.lastClip && !sameShape)) {
                  playback.layer.invalidate();
               }
            }
            // Set after the check above, so the very first run never invalidates the layer.
            playback.attached = true;
            return unit;
         }
         case 19: {
            PageItem item = (PageItem) first;
            PagingCursor cursor = (PagingCursor) second;
            PageSource source = (PageSource) third;
            // With a null item the cursor stays where it is; otherwise it moves by the item's
            // index minus the current offset.
            if (item != null) {
               cursor.advance(cursor.indexOf(item) - cursor.offset);
            }
            List segments = BackNavigation.collect(cursor, null, cursor.offset, null);
            // The last collected segment's limit is where the next page starts; with no segments
            // the source is asked with null.
            PageSegment last = (PageSegment) ListUtils.lastOrNull(segments);
            Integer limit;
            if (last != null) {
               limit = last.limit;
            } else {
               limit = null;
            }
            List following = source.after(limit);
            // The first following segment is swapped for one at its own position carrying the
            // limit; for example limit 20 and a head at position 5 give PageSegment(5, null, 20).
            if (limit != null && !following.isEmpty()) {
               PageSegment head = (PageSegment) ListUtils.first(following);
               List rest = ListUtils.drop(following, 1);
               int position = head.position;
               following = ListUtils.concatLists(CollectionUtils2.listOf(new PageSegment(position, null, limit)), rest);
            }
            return new PageResult(ListUtils.concatLists(segments, following), source.state());
         }
         case 20: {
            StreamPresenter viewModel = (StreamPresenter) first;
            ChatPlacement placement = (ChatPlacement) second;
            ContentLambda2 onDone = (ContentLambda2) third;
            // The chosen placement is shown at once and its key is saved under "landChat" before
            // the layout is marked chosen.
            viewModel.chatLayout.setValue(placement);
            HttpSettings settings = SettingsKeys.store;
            SettingsKeys.put("landChat", placement.key);
            viewModel.layoutChosen.setValue(Boolean.TRUE);
            onDone.invoke();
            return unit;
         }
         case 21: {
            StreamPresenter viewModel = (StreamPresenter) first;
            QualityItem item = (QualityItem) second;
            ContentLambda2 onDone = (ContentLambda2) third;
            StreamVariant variant = item.variant;
            String name = variant.name;
            // The audio-only variant is selected but never saved as the preferred quality, so the
            // saved choice stays a video quality.
            if (!name.equals("audio_only")) {
               viewModel.preferredQuality = name;
               viewModel.savePreferredQuality();
            }
            viewModel.selectVariant(variant);
            onDone.invoke();
            return unit;
         }
         case 22: {
            PlayerKind type = (PlayerKind) first;
            StreamPresenter viewModel = (StreamPresenter) second;
            ContentLambda2 onDone = (ContentLambda2) third;
            MutableValue state = PlayerPreference.state;
            // Storing, saving under "playerChoice" and reloading only happen when the type differs
            // from the current one; onDone runs either way.
            if (type != PlayerPreference.current()) {
               PlayerPreference.state.setValue(type);
               HttpSettings settings = SettingsKeys.store;
               SettingsKeys.put("playerChoice", type.key);
               viewModel.reloadPlayer();
            }
            onDone.invoke();
            return unit;
         }
         case 23: {
            d81 dialog = (d81) first;
            UnbanRequest user = (UnbanRequest) second;
            Lazy selection = (Lazy) third;
            dialog.clearFocus(false);
            String id = user.b;
            String login = user.c;
            String displayName = user.d;
            // An empty display name falls back to the login; for example "" with login "abc" shows
            // "abc".
            String shown = displayName.length() == 0 ? login : displayName;
            selection.setValue(new PendingError(id, shown, login));
            return unit;
         }
         case 24: {
            SwipeState swipeState = (SwipeState) first;
            Lazy savedState = (Lazy) second;
            Lazy pendingState = (Lazy) third;
            // The current list is read before the reset to default, so it can be stored in
            // savedState for a later restore.
            List current = swipeState.current();
            swipeState.apply(SwipeState.DEFAULT);
            savedState.setValue(current);
            pendingState.setValue(null);
            return unit;
         }
         case 25: {
            SwipeState swipeState = (SwipeState) first;
            List list = (List) second;
            Lazy pendingState = (Lazy) third;
            // Applies the given list and clears the pending value, so any pending prompt closes.
            swipeState.apply(list);
            pendingState.setValue(null);
            return unit;
         }
         case 26: {
            RewardGroup group = (RewardGroup) first;
            ChannelPointsManager manager = (ChannelPointsManager) second;
            Lazy pickerState = (Lazy) third;
            ArrayList items = group.items;
            // A group with one reward redeems it directly and opens its title; larger or empty
            // groups open the picker instead.
            if (items.size() == 1) {
               RewardItemData item = (RewardItemData) items.get(0);
               manager.redeem(item.id);
               MediaPost.open(item.title);
            } else {
               pickerState.setValue(Boolean.TRUE);
            }
            return unit;
         }
         case 27: {
            RewardItemData item = (RewardItemData) first;
            ContentLambda2 onDone = (ContentLambda2) second;
            Callback callback = (Callback) third;
            String title = item.title;
            String id = item.id;
            // onDone runs before the title and id pair reaches the callback.
            onDone.invoke();
            callback.invoke(new Pair2(title, id));
            return unit;
         }
         case 28: {
            SocialLink link = (SocialLink) first;
            ContentLambda2 onDone = (ContentLambda2) second;
            Callback callback = (Callback) third;
            String url = link.url;
            // onDone runs first; the callback then gets the URL paired with null.
            onDone.invoke();
            callback.invoke(new Pair2(url, null));
            return unit;
         }
         default: {
            // Any kind not listed above, including kinds past 28, lands here and is read as
            // onDone, callback and selection.
            ContentLambda2 onDone = (ContentLambda2) first;
            Callback callback = (Callback) second;
            Selection selection = (Selection) third;
            onDone.invoke();
            callback.invoke(selection);
            return unit;
         }
      }
   }
}
