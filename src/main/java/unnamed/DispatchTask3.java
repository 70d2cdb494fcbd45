package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.view.ActionMode;

import com.jalnonex.plus.App;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DispatchTask3 implements Runnable {
    // The shared registry teardown tasks (DispatchTask6 kinds 17, 19) remove callbacks from.
    public static final CallbackRegistry container = new CallbackRegistry();

    public final byte kind;
    public final Object payload;

    public DispatchTask3(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchTask3(Object payload1, Object payload2, byte kind)
    {
        this.kind = kind;
        this.payload = payload2;
    }

    public DispatchTask3(PlaybackEngine engine, int flags) {
        this.kind = 23;
        this.payload = engine;
    }

    /**
     * Fetches the emoji font, builds its typeface and metadata and reports the result to the
     * loader's callback.
     */
    private void loadEmojiMetadata() {
        FontMetadataLoader loader = (FontMetadataLoader) payload;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                Method traceMethod = TraceHelper.isEnabledMethod;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fonts = new FontInfo[]{fontInfo};
                FontSupport fontSupport = TypefaceHelper.impl;
                Preconditions2.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceHelper.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = eo1.y(loader.context, fontInfo.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, FontSupport.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onSuccess(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                ((ScheduledAction) payload).perform();
                return;
            }
            case 11: {
                SwipeMessageView swipeMessageView = (SwipeMessageView) payload;
                ChatMessage line = swipeMessageView.line;
                if (line != null && !swipeMessageView.isActionDrag && !swipeMessageView.isDetectingActionGesture) {
                    swipeMessageView.isTap = false;
                    int defaultState = SwipeMessageView.DEFAULT_STATE;
                    if (ChatComposeUtilsKt.isMessageType(line) && line.banInfo == null) {
                        swipeMessageView.performHapticFeedback(0);
                        Function2 function = swipeMessageView.onMenu;
                        if (function != null) {
                            function.invoke(line, swipeMessageView);
                            return;
                        }
                    }
                }
                return;
            }
            case 4:
                ActionMode mode = ((ActionModeHost) payload).actionMode;
                if (mode != null) {
                    mode.finish();
                }
                return;
            case 25:
                ((EventConsumer) payload).accept(new WrappedValue(ColorDefaults.DEFAULT));
                return;
            case 15: {
                EventDispatcher dispatcher = (EventDispatcher) payload;
                SessionSnapshot snapshot = dispatcher.currentSnapshot();
                dispatcher.dispatch(snapshot, 1028, new SnapshotTask(snapshot, (byte) 6));
                dispatcher.listeners.flush();
                return;
            }
            case 23:
                EventDispatcher handle = ((PlaybackEngine) payload).eventDispatcher;
                handle.dispatch(handle.currentSnapshot(), 1034, new EventTask((byte) 15));
                return;
            case 5:
            case 6: {
                ((BatchedUpdate) payload).apply();
                return;
            }
            case 9: {
                ((ScheduledRelease) payload).release();
                return;
            }
            case 14: {
                RunnableHolder holder = (RunnableHolder) payload;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                }
                return;
            }
            case 7: {
                CountdownTask task = (CountdownTask) payload;
                synchronized(task.lock) {
                    if (!task.cancelled) {
                        long remaining = task.remaining -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException exception = new IllegalStateException();
                                synchronized(task.lock) {
                                    task.error = exception;
                                }
                            } else {
                                task.onFinished();
                            }
                        }
                    }
                    return;
                }
            }
            case 12: {
                EmoteEditText emoteEditText = (EmoteEditText) payload;
                ContentLambda2 function0 = emoteEditText.onSubmit;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 8:
                StallWatcher watcher = (StallWatcher) payload;
                if (watcher.config.active) {
                    watcher.owner.controller.updateState(3, false);
                }
                return;
            case 24: {
                DeliverableMessage message = (DeliverableMessage) payload;
                try {
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (DeliveryException e) {
                    MathUtil.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 18:
                ((ResultSink) payload).complete(null);
                return;
            case 27:
                ((ReloadTarget) payload).reload();
                return;
            case 1:
                ((PendingWork) payload).complete();
                return;
            case 2:
                SemanticsChecker semanticsChecker = (SemanticsChecker) payload;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsChecker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsChecker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                semanticsChecker.checkingForSemanticsChanges = false;
                return;
            case 20: {
                SpatializerMonitor monitor = (SpatializerMonitor) payload;
                if (monitor.parameters.spatializationEnabled && Build.VERSION.SDK_INT >= 32) {
                    SpatializerState state = monitor.state;
                    if (state != null && state.available) {
                        PlaybackEngine engine = monitor.engine;
                        if (engine != null) {
                            engine.playbackHandler.obtainObjectMessage(10, null).sendToTarget();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 21:
                ((JobHost) payload).job.start();
                return;
            case 3: {
                ContentCaptureHelper helper = (ContentCaptureHelper) payload;
                if (helper.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        TouchView touchView = helper.view;
                        touchView.measureAndLayout(true);
                        IntKeyTable previousNodes = helper.previousNodes;
                        int[] keys = previousNodes.keys;
                        long[] metadata = previousNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        // Walk the table's control bytes and report every node that is gone.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            if (!helper.currentNodes().contains(id)) {
                                                helper.pendingEvents.add(new CaptureEvent(id, helper.timestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                helper.eventChannel.trySend(vi4.a);
                                            }
                                        }
                                        word >>= 8;
                                    }

                                    if (slots != 8) {
                                        break;
                                    }
                                }

                                if (group == lastGroup) {
                                    break;
                                }

                                group++;
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            helper.sendAppearEvents(touchView.getSemanticsOwner().getRootNode(), helper.appearedNodes);
                        } finally {
                            Trace.endSection();
                        }
                        helper.updateNodeSnapshot(helper.currentNodes());
                        helper.flush();
                        helper.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 16: {
                IdleWatcher idleWatcher = (IdleWatcher) payload;
                long idleMillis = idleWatcher.idleMillis;
                if (idleMillis >= 5 * 60 * 1000) {
                    ((RefreshTarget) idleWatcher.owner.target).stale = true;
                    idleWatcher.idleMillis = 0;
                    return;
                }
                return;
            }
            case 19:
                ((ActiveToggle) payload).setActive(false);
                return;
            case 22: {
                j31 player = (j31) payload;
                ThreadedState state = player.C;
                Context context = player.e;
                String device = Build.DEVICE;
                int audioSessionId = MathUtil.getAudioManager(context).generateAudioSessionId();
                if (audioSessionId == -1)
                    audioSessionId = 0;

                state.getClass();

                Looper looper = Looper.myLooper();
                Object currentValue;
                if (looper == ((LooperHandler) state.backgroundHandler).handler.getLooper()) {
                    currentValue = state.backgroundValue;
                } else {
                    Preconditions2.checkState(looper == ((LooperHandler) state.foregroundHandler).handler.getLooper());
                    currentValue = state.foregroundValue;
                }

                if (((Integer) currentValue).intValue() != audioSessionId) {
                    Integer sessionId = (Integer) (state.foregroundValue = audioSessionId);
                    BackgroundValueUpdate updateTask = new BackgroundValueUpdate(state, sessionId);
                    LooperHandler backgroundHandler = (LooperHandler) state.backgroundHandler;
                    if (backgroundHandler.handler.getLooper().getThread().isAlive()) {
                        backgroundHandler.post(updateTask);
                    }

                    LooperHandler playbackHandler = player.l.playbackHandler;
                    PendingMessage pending = playbackHandler.obtainMessage(40, audioSessionId, 0);
                    Handler handler = playbackHandler.handler;
                    Message message = pending.message;
                    handler.sendMessageAtFrontOfQueue(message);
                    pending.recycle();
                }
                return;
            }
            case 28: {
                IoDispatcher ioDispatcher = (IoDispatcher) payload;
                try {
                    ioDispatcher.worker.release();
                } catch (Throwable exception1) {
                }

                try {
                    Thread.sleep(1500L);
                    ioDispatcher.worker.release();
                } catch (Throwable exception2) {
                }
                return;
            }
            case 10: {
                ThreadQueue queue = (ThreadQueue) payload;
                queue.getClass();
                if (Thread.currentThread() == queue.thread) {
                    queue.enqueue(-1, new Log2((byte) 8));
                    return;
                }
                return;
            }
            case 13: {
                ChatController chatController = (ChatController) payload;
                boolean enabled = chatController.enabled;
                ArrayList messages;
                synchronized (chatController.recentEntries) {
                    messages = new ArrayList<>(chatController.recentEntries);
                    chatController.recentEntries.clear();
                    chatController.reconnecting = false;
                    chatController.historyLimit = (short) (int) (!enabled ? 500L : messages.size() > 30 ? 250L : 100L);
                }

                if (!messages.isEmpty()) {
                    // Group the queued messages by channel, keeping their arrival order.
                    LinkedHashMap messagesByChannel = new LinkedHashMap<>();
                    int size = messages.size();
                    int index = 0;
                    while (index < size) {
                        Object item = messages.get(index);
                        index++;
                        IrcMessage ircMessage = (IrcMessage) item;
                        String channel = ircMessage.getChannel();
                        if (channel != null) {
                            Object group = messagesByChannel.get(channel);
                            if (group == null) {
                                group = new ArrayList<>();
                                messagesByChannel.put(channel, group);
                            }
                            ((Collection) group).add(ircMessage);
                        }
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) messagesByChannel.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        ChatRoom chatRoom = (ChatRoom) chatController.channels.get(key);
                        if (chatRoom == null) {
                            continue;
                        }

                        if (chatRoom.chatModeActive && (chatRoom.loadState == 2 || chatRoom.needsReload)) {
                            chatRoom.handleIrcMessages(value);
                            continue;
                        }

                        ChatMessageBuilder messageFactory = chatRoom.messageBuilder;
                        ArrayList pendingEvents = chatRoom.pendingEvents;
                        for (IrcMessage ircMessage : (List<IrcMessage>) value) {
                            String command = ircMessage.command;
                            Map tags = ircMessage.tags;
                            if (Intrinsics.areEqual(command, "ROOMSTATE")) {
                                for (ChatMessage roomMessage : (List<ChatMessage>) chatRoom.applyRoomState(ircMessage)) {
                                    pendingEvents.add(new PendingLocalEvent(roomMessage));
                                }
                                continue;
                            }

                            if (Intrinsics.areEqual(ircMessage.command, "USERSTATE")) {
                                chatRoom.handleIrcMessages(CollectionUtils2.listOf(ircMessage));
                                continue;
                            }

                            if (Intrinsics.areEqual(ircMessage.command, "CLEARCHAT") && messageFactory.currentUserLogin != null) {
                                String text = ircMessage.text();
                                String target;
                                if (text != null) {
                                    target = text.toLowerCase(Locale.ROOT);
                                } else {
                                    target = null;
                                }

                                if (Intrinsics.areEqual(target, messageFactory.currentUserLogin)) {
                                    chatRoom.handleIrcMessages(CollectionUtils2.listOf(ircMessage));
                                    continue;
                                }
                            }

                            if (Intrinsics.areEqual(ircMessage.command, "NOTICE") && (Intrinsics.areEqual(tags.get("msg-id"), "msg_banned")
                                    || Intrinsics.areEqual(tags.get("msg-id"), "msg_timedout"))) {
                                chatRoom.handleIrcMessages(CollectionUtils2.listOf(ircMessage));
                                continue;
                            }

                            if (Intrinsics.areEqual(ircMessage.command, "PRIVMSG")) {
                                String text = ircMessage.text();
                                if (text != null) {
                                    String prefix = ircMessage.prefix;
                                    String login;
                                    if (prefix != null) {
                                        login = StringRanges.substringBefore(prefix, '!');
                                    } else {
                                        login = null;
                                    }

                                    if (login == null) {
                                        login = "";
                                    }

                                    String displayName = Names.displayName((String) tags.get("display-name"), login);
                                    kotlin.Lazy badges = SubscriptionBadgeManager.lazyInstance;
                                    RosterEntry user = (RosterEntry) SubscriptionBadgeManager.lazyInstance.getValue().getRoster().get(login);
                                    int color;
                                    Integer userColor;
                                    if (user != null && (userColor = user.color) != null) {
                                        color = userColor;
                                    } else {
                                        HashMap userColors = ChatMessageBuilder.userColors;
                                        color = ChatStyles.resolveColor((String) tags.get("color"), login);
                                    }

                                    MessagePreview label = new MessagePreview(color, displayName,
                                            text.replace("\u0001ACTION ", "").replace("\u0001", ""));
                                    if (chatRoom.viewerCount > 0) {
                                        chatRoom.pendingPreview = label;
                                    } else {
                                        chatRoom.savedPreview = label;
                                        if (!chatRoom.historyLoaded) {
                                            chatRoom.historyLoaded = true;
                                            CoroutineLauncher.launch(App.scope, null, new DelayedActionContinuation(chatRoom, (byte) 14), 3);
                                        }
                                    }

                                    String currentUserLogin = messageFactory.currentUserLogin;
                                    String sourceRoomId = (String) tags.get("source-room-id");
                                    if (sourceRoomId == null || sourceRoomId.length() <= 0 || sourceRoomId.equals(tags.get("room-id"))) {
                                        sourceRoomId = null;
                                    }

                                    // Count mentions and replies aimed at the current user.
                                    if (chatRoom.viewerCount == 0 && currentUserLogin != null && !login.equals(currentUserLogin)) {
                                        String replyLogin = (String) tags.get("reply-parent-user-login");
                                        String replyTarget;
                                        if (replyLogin != null) {
                                            replyTarget = replyLogin.toLowerCase(Locale.ROOT);
                                        } else {
                                            replyTarget = null;
                                        }

                                        if (Intrinsics.areEqual(replyTarget, currentUserLogin) || n34.c0(text, currentUserLogin, true)) {
                                            int count;
                                            if (sourceRoomId != null) {
                                                RoomIdsStore joinedChannels = RoomIdsStore.get();
                                                if (!joinedChannels.loginsById.containsKey(sourceRoomId)) {
                                                    count = chatRoom.unseenCount.getValue() + 1;
                                                    chatRoom.unseenCount.setValue(count);
                                                }
                                            } else {
                                                count = chatRoom.unseenCount.getValue() + 1;
                                                chatRoom.unseenCount.setValue(count);
                                            }
                                        }
                                    }
                                }
                            }

                            pendingEvents.add(new PendingIrcEvent(ircMessage));
                        }

                        if (pendingEvents.size() > 300) {
                            int overflow = pendingEvents.size() - 300;
                            chatRoom.pendingClearCount += overflow;
                            pendingEvents.subList(0, overflow).clear();
                        }
                    }
                }

                return;
            }
            case 17: {
                DisposableSubscription subscription = (DisposableSubscription) payload;
                if (!subscription.disposed) {
                    SubscriptionCallback callback = subscription.callback;
                    if (callback != null) {
                        callback.onDispose(subscription.key);
                    }
                    subscription.owner.subscriptions.remove(subscription);
                    subscription.disposed = true;
                }
                return;
            }
            case 26:
                loadEmojiMetadata();
                return;
            default:
                ((DeferredUpdate) payload).apply();
                return;
        }
    }
}
