/*
 * Packs up to four captured objects and a kind tag so one class can serve as many different
 * one-argument callbacks; invoke, also reached through b, switches on kind and casts the captured
 * objects and the argument to what that branch needs. The branches build an emote text editor,
 * insert picked text, register an event subscription, launch attachment pickers, start an
 * animation, install a controller, step a scroll animation, open a chat thread, or toggle a popup
 * menu. Each kind must be created with objects in the slots its branch reads, because a mismatch
 * fails with ClassCastException only when invoked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.InputFilter;

import com.jalnonex.plus.App;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CallbackDispatcher implements Callback, jb1 {
    /**
     * Selects the branch of invoke: 0 to 7 have their own cases, and any other value, including
     * the 8 set by the TaskScope constructor, falls to the menu toggle.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 7: parameters land in slots out of order, with the room in fourth and the visibility
     * value in third, matching what case 7 reads.
     */
    public CallbackDispatcher(ChatMessage first, ThreadPanelState second, ChatRoom fourth, MutableValue third) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Kind 1: the inserter goes to second, the value passed to insertText to third, and the two
     * flags to fourth and first, as case 1 expects.
     */
    public CallbackDispatcher(WeakEditInserter second, MutableValue third, MutableValue fourth, MutableValue first) {
        this.kind = 1;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * General form for the kinds without a dedicated constructor; slots are stored exactly as
     * given.
     */
    public CallbackDispatcher(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 8 reaches the default branch: scope in first, menu content in second, open flag in
     * third, anchor in fourth.
     */
    public CallbackDispatcher(TaskScope first, MutableValue third, MutableValue fourth, MutableValue second) {
        this.kind = 8;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /** The same call where a one-argument lambda is taken as jb1 (the emote picker's pick). */
    @Override
    public final Object b(Object arg) {
        return invoke(arg);
    }

    /**
     * Copies the slots into locals once, then each branch casts only the ones it uses; branches
     * with nothing else to return give Unit.
     */
    @Override
    public final Object invoke(Object arg) {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 creates the editor for an embedded view: arg is the Context, first the
                // emote lookup, second the shared inserter, third the plain-text value and fourth
                // the focus value.
                Context context = (Context) arg;
                EmoteLookup emotes = (EmoteLookup) first;
                context.getClass();
                WeakEditInserter weakEditInserter = (WeakEditInserter) second;
                MutableValue plainText = (MutableValue) third;
                MutableValue focused = (MutableValue) fourth;
                EmoteEditText emoteEditText = new EmoteEditText(context);
                emoteEditText.pendingIndex = -1;
                emoteEditText.setBackground(null);
                emoteEditText.setPadding(0, 0, 0, 0);
                emoteEditText.setTypeface(Dimens.typeface(400));
                emoteEditText.setTextSize(0, Dimens.scale() * 14.0f);
                emoteEditText.setTextColor(-1250319);
                emoteEditText.setHighlightColor(1438164976);
                // The cursor drawable getter exists only from API 29, so older devices keep the
                // default cursor colour; a null drawable is skipped.
                if (Build.VERSION.SDK_INT >= 29) {
                    Drawable textCursorDrawable = emoteEditText.getTextCursorDrawable();
                    if (textCursorDrawable != null) {
                        textCursorDrawable.setTint(-4675600);
                    }
                }
                emoteEditText.setGravity(8388659);
                emoteEditText.setIncludeFontPadding(false);
                emoteEditText.setSingleLine(false);
                emoteEditText.setMaxLines(Integer.MAX_VALUE);
                emoteEditText.setHorizontallyScrolling(false);
                emoteEditText.setRawInputType(524289);
                emoteEditText.setImeOptions(301989892);
                emoteEditText.setOnEditorActionListener(new EditorActionHandler(emoteEditText));
                // Line spacing pads each line to 24 scaled units: with scale 2 and a font height
                // (descent minus ascent) of 38, extra spacing is 48 - 38 = 10, clamped at 0 when
                // the font is already taller.
                Paint.FontMetrics fontMetrics = emoteEditText.getPaint().getFontMetrics();
                float max = Math.max(0.0f, (Dimens.scale() * 24) - (fontMetrics.descent - fontMetrics.ascent));
                emoteEditText.setLineSpacing(max, 1.0f);
                // Half the extra spacing plus 7 scaled units goes above and below the text; for
                // the numbers above that is 5 + 14 = 19.
                int verticalPadding = BufferUtil.roundToInt(((max / 2.0f) + (Dimens.scale() * 7)) - 0.0f);
                emoteEditText.setPadding(0, verticalPadding, 0, verticalPadding);
                emoteEditText.setVerticalScrollBarEnabled(false);
                emoteEditText.setFilters(new InputFilter[]{new EmoteInputFilter(emoteEditText)});
                emoteEditText.addTextChangedListener(new EditTextWatcher(emoteEditText, (byte) 0));
                // EmoteRefreshTask runs on the application-wide scope, not on any scope captured
                // by this callback.
                CoroutineUtils.startCoroutine(App.scope, null, new EmoteRefreshTask(emoteEditText, null, (byte) 2), 3);
                emoteEditText.setEmotes(emotes);
                // Publishes the editor to the shared inserter through a weak reference, which case
                // 1 hands to ApiFactory.insertText, so the inserter alone never keeps a discarded
                // editor alive.
                weakEditInserter.editorRef = new WeakReference<>(emoteEditText);
                emoteEditText.setPlain((String) plainText.getValue());
                emoteEditText.setOnFocusChangeListener(new FocusChangeHandler(emoteEditText, focused));
                return emoteEditText;
            case 1:
                // Kind 1 handles a picked string: a null string fails at getClass before anything
                // is inserted; after insertion fourth is set false and first true.
                String str = (String) arg;
                str.getClass();
                ApiFactory.insertText((WeakEditInserter) second, (MutableValue) third, str);
                ((MutableValue) fourth).setValue(Boolean.FALSE);
                ((MutableValue) first).setValue(Boolean.TRUE);
                return unit;
            case 2:
                // Kind 2 registers a subscription only when the spec is enabled, yet always
                // returns a DisposeAction for the host, so a disabled spec still yields something
                // to dispose.
                SubscriptionSpec spec = (SubscriptionSpec) first;
                SubscriptionHost host = (SubscriptionHost) second;
                SubscriptionKey subscriptionKey = (SubscriptionKey) third;
                EventSink sink = (EventSink) fourth;
                if (spec.isEnabled()) {
                    EventSource eventSource = spec.source;
                    Signal startSignal = spec.startSignal;
                    Signal endSignal = spec.endSignal;
                    // The ValueRef is handed to the relay while still empty and receives the
                    // HostSubscription only once that exists below, letting the relay reach a
                    // subscription created after it.
                    ValueRef subscriptionRef = new ValueRef();
                    EventRelay relay = new EventRelay(eventSource, startSignal, subscriptionRef, (byte) 23);
                    SubscriptionRegistry registry = host.registry;
                    registry.register(subscriptionKey, sink, relay, endSignal);
                    HostSubscription subscription = new HostSubscription(host, registry);
                    // The same subscription ends up in three places: the host's current slot, the
                    // relay's ref and the spec's handle.
                    host.current.set(subscription);
                    subscriptionRef.element = subscription;
                    spec.handle = subscription;
                }
                return new DisposeAction(host, (byte) 1);
            case 3:
                // Kind 3 chooses a picker by the source's ordinal: 0 the media picker in first, 1
                // a document picker in second with any MIME type, 2 the camera chooser in fourth;
                // any other ordinal hits unreachable and returns null.
                AttachmentSource source = (AttachmentSource) arg;
                source.getClass();
                int ordinal = source.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ExceptionUtil.unreachable();
                            return null;
                        }
                        // camera capture: the chooser offers a photo or a video
                        File dir = StringUtils.createCacheDir();
                        File file = new File(dir, MathUtils.concat("photo-", StringUtils.createTimestampName(), ".jpg"));
                        File file2 = new File(dir, MathUtils.concat("video-", StringUtils.createTimestampName(), ".mp4"));
                        // The array in third must have at least two slots; it receives the photo
                        // and video target files so they stay reachable to whoever holds the array
                        // after launch.
                        File[] captureFiles = (File[]) third;
                        captureFiles[0] = file;
                        captureFiles[1] = file2;
                        Intent photoIntent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", ApiFactory.fileUri(file)).addFlags(3);
                        photoIntent.getClass();
                        Intent videoIntent = new Intent("android.media.action.VIDEO_CAPTURE").putExtra("output", ApiFactory.fileUri(file2)).addFlags(3);
                        videoIntent.getClass();
                        try {
                            // A failure creating or launching the chooser is swallowed and the
                            // branch still returns Unit, with both file paths already stored in
                            // the array.
                            Intent chooser = Intent.createChooser(photoIntent, LocalizedFormat.translate("Снять фото или видео"));
                            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{videoIntent});
                            chooser.getClass();
                            ((LauncherHolder) fourth).launch(chooser, null);
                        } catch (Throwable ignored) {
                        }
                        return unit;
                    }
                    ((LauncherHolder) second).launch(new String[]{"*/*"}, null);
                    return unit;
                }
                int sdk = Build.VERSION.SDK_INT;
                int maxItems = Integer.MAX_VALUE;
                // maxItems stays Integer.MAX_VALUE unless the platform is API 33 or later, or API
                // 30 or later with extension version 2 or more, where MediaStore supplies the
                // limit.
                if (sdk >= 33 || sdk >= 30 && SdkCompat.extensionVersion() >= 2) {
                    maxItems = MediaStore.getPickImagesMaxLimit();
                }
                PickerTab tab = PickerTab.DEFAULT;
                if (sdk >= 33 || sdk >= 30 && SdkCompat.extensionVersion() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                MediaPickRequest request = new MediaPickRequest();
                MediaType mediaType = request.mediaType = MediaType.DEFAULT;
                if (sdk >= 33 || sdk >= 30 && SdkCompat.extensionVersion() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                request.mediaType = mediaType;
                request.maxItems = maxItems;
                request.tab = tab;
                ((LauncherHolder) first).launch(request, null);
                return unit;
            case 4:
                // Kind 4 starts AnimateTask in the captured TaskScope with the OffsetValue
                // argument and returns at once without waiting for it.
                CoroutineUtils.startCoroutine((TaskScope) first, null, new AnimateTask((ClickHandler) second, (MotionSpec) third, (ClickHandler) fourth, (OffsetValue) arg, null), 3);
                return unit;
            case 5:
                HostView hostView = (HostView) second;
                // Kind 5 builds a Controller from the host view, theme and content, stores it in
                // the holder, and returns a ReleaseAction over that holder.
                ControllerHolder holder = (ControllerHolder) first;
                holder.controller = new Controller(hostView, (ThemeSpec) third, (ContentSpec) fourth);
                return new ReleaseAction(holder, (byte) 10);
            case 6:
                // Kind 6 runs per animation step, with lastValue.m holding the total already
                // scrolled: with m at 30 and an animated value of 50, delta is 20; if scrollBy
                // consumes all 20, m becomes 50, but if it consumes 12 the 8 left over cancels the
                // step.
                wg3 lastValue = (wg3) first;
                ro3 scroller = (ro3) second;
                po3 target = (po3) third;
                Callback stopCondition = (Callback) fourth;
                AnimationHandle step = (AnimationHandle) arg;
                float delta = ((Number) step.value.getValue()).floatValue() - lastValue.m;
                if (!MiscUtils.isNearZero(delta)) {
                    // stop once the scroller no longer consumes the whole delta
                    if (!MiscUtils.isNearZero(delta - scroller.scrollBy(target, delta))) {
                        step.cancel();
                        return unit;
                    }
                    lastValue.m += delta;
                }
                // Even a step with a near-zero delta checks the stop condition against the running
                // total.
                if ((Boolean) stopCondition.invoke(lastValue.m)) {
                    step.cancel();
                }
                return unit;
            case 7:
                // Kind 7 opens a message's thread only when the panel shows no thread and the
                // message has a non-empty thread id; in every case it returns a CloseAction for
                // the panel and visibility value.
                ChatMessage message = (ChatMessage) first;
                ThreadPanelState panel = (ThreadPanelState) second;
                ChatRoom room = (ChatRoom) fourth;
                MutableValue visible = (MutableValue) third;
                String threadId = message.threadId();
                if ((ThreadView) panel.thread.getValue() == null && threadId != null && threadId.length() != 0) {
                    String channel = message.channel();
                    boolean signedIn = room.isSignedIn();
                    channel.getClass();
                    // One cache entry per channelName, thread id and sign-in state, e.g.
                    // room|abc|true, so signing in or out gives a separate ThreadView.
                    String cacheKey = room.channelName + "|" + threadId + "|" + signedIn;
                    long now = System.currentTimeMillis();
                    HashMap cache = ThreadView.CACHE;
                    Set entrySet = cache.entrySet();
                    // drop threads not used for ten minutes
                    Iterator iterator = entrySet.iterator();
                    // Expired entries are swept before the lookup, so a stale thread is never
                    // returned from the cache.
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (now - ((Number) ((ValuePair) entry.getValue()).second).longValue() >= 600000L) {
                            iterator.remove();
                        }
                    }
                    ValuePair cached = (ValuePair) cache.get(cacheKey);
                    ThreadView thread;
                    if (cached != null) {
                        Object cachedThread = cached.first;
                        // A hit stores a fresh pair with the current time, which is the timestamp
                        // the eviction below compares.
                        cache.put(cacheKey, new ValuePair(cachedThread, Long.valueOf(now)));
                        thread = (ThreadView) cachedThread;
                    } else {
                        thread = new ThreadView(room, channel, threadId, signedIn);
                        cache.put(cacheKey, new ValuePair(thread, Long.valueOf(now)));
                        // Only one entry is removed per miss, so a map that held 20 returns to 20
                        // after the insert.
                        if (cache.size() > 20) {
                            // evict the least recently used thread
                            Iterator candidates = cache.entrySet().iterator();
                            Map.Entry oldest = null;
                            if (candidates.hasNext()) {
                                oldest = (Map.Entry) candidates.next();
                                long oldestTime = ((Number) ((ValuePair) oldest.getValue()).second).longValue();
                                while (candidates.hasNext()) {
                                    Map.Entry candidate = (Map.Entry) candidates.next();
                                    long candidateTime = ((Number) ((ValuePair) candidate.getValue()).second).longValue();
                                    if (oldestTime > candidateTime) {
                                        oldest = candidate;
                                        oldestTime = candidateTime;
                                    }
                                }
                            }
                            if (oldest != null) {
                                String oldestKey = (String) oldest.getKey();
                                if (oldestKey != null) {
                                    ThreadView.CACHE.remove(oldestKey);
                                }
                            }
                        }
                    }
                    panel.thread.setValue(thread);
                    // Seeds the thread from messages its source already holds: same channel,
                    // message or action type, non-null body, and an id (msgId, else id) not yet in
                    // seenIds.
                    ArrayList list = new ArrayList<>();
                    Iterator messages = thread.source.messages.iterator();
                    while (messages.hasNext()) {
                        ChatMessage item = (ChatMessage) messages.next();
                        if (Intrinsics.areEqual(item.channel(), thread.channel)) {
                            MessageType type = item.type;
                            if (type != MessageType.message && type != MessageType.action) {
                                continue;
                            }
                            String itemId = item.msgId();
                            if (itemId == null) {
                                itemId = item.id;
                            }
                            MessageBody body = item.body();
                            if (body != null && !thread.seenIds.contains(itemId)) {
                                thread.messagesById.put(itemId, item);
                                list.add(new ThreadEntry(itemId, item.login, body, null, item.timestamp, 32));
                            }
                        }
                    }
                    thread.addEntries(list);
                    // A history load starts only when no job is stored, none is loading and the
                    // thread has fewer than 1000 entries; keeping the job on the thread makes
                    // later opens skip it.
                    if (thread.loadJob == null && !(Boolean) thread.loading.getValue() && thread.entries.size() < 1000) {
                        thread.loadJob = CoroutineUtils.startCoroutine(App.scope, null, new ThreadLoader(thread, null, (byte) 1), 3);
                    }
                }
                return new CloseAction(panel, visible, (byte) 10);
            default:
                // Kind 8 and any unlisted kind: while a popup shows, the call only dismisses it;
                // otherwise menuOpen flips and the menu is shown only when it became true, so a
                // second call closes it without calling show.
                MutableValue menuOpen = (MutableValue) third;
                TaskScope scope = (TaskScope) first;
                MutableValue anchor = (MutableValue) fourth;
                MutableValue menuContent = (MutableValue) second;
                if (PopupState.isShowing()) {
                    MenuController.dismiss();
                } else {
                    MenuState menuState = MenuController.state;
                    menuOpen.setValue(!(Boolean) menuOpen.getValue());
                    if ((Boolean) menuOpen.getValue()) {
                        MenuController.show(scope, anchor, menuContent, menuOpen);
                    }
                }
                return unit;
        }
    }
}
