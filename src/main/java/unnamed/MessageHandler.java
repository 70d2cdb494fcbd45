/*
 * Handles messages on a Looper for one of several targets, chosen by the type byte. Type 0 feeds a
 * media codec's input buffers, and type 1 takes provisioning and key responses for a DRM session.
 * Type 2 refreshes a manager's DRM sessions and matches them by id, type 3 serves media browser
 * client requests, type 4 checks a session callback, and any other type hands a controller to a
 * session stub. Codec failures are stored in the enqueuer's shared pendingError reference rather
 * than thrown, and used parameter objects go back to a shared pool. runOnLooper lets callers run
 * work at once when they are already on this looper's thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageHandler extends Handler {
    /**
     * Its class depends on type and is cast in each branch, so a target of the wrong class fails
     * with ClassCastException when a message arrives.
     */
    public Object target;
    // Selects what the target is and how messages for it are handled.
    public final byte type;

    public MessageHandler(Object target, Looper looper, byte type) {
        super(looper);
        this.type = type;
        this.target = target;
    }

    /**
     * Leaves target null; until a service is set, a type-3 handler removes all its pending
     * messages instead of handling them.
     */
    public MessageHandler(Looper looper) {
        super(looper);
        this.type = 3;
    }

    public MessageHandler(Looper looper, SessionStub session) {
        super(looper);
        this.type = 5;
        this.target = session;
    }

    /**
     * Reads the callback's session and handler under the callback's lock, then the session's
     * current callback under the session's lock. It goes on only when this callback is still the
     * current one and has a handler. The two locks are taken one after the other, never nested.
     */
    private void checkStatus(Message message) {
        SessionImpl controllerBinder;
        SessionCallback callback;
        MessageHandler handle;
        if (message.what == 1) {
            synchronized (((SessionCallback) this.target).lock) {
                controllerBinder = (SessionImpl) ((SessionCallback) this.target).sessionRef.get();
                callback = (SessionCallback) this.target;
                handle = callback.handler;
            }
            if (controllerBinder == null) {
                return;
            }
            SessionCallback current;
            synchronized (controllerBinder.lock) {
                current = controllerBinder.callback;
            }
            if (callback == current && handle != null) {
                TargetHandle remoteUser = (TargetHandle) message.obj;
            }
        }
    }

    /**
     * Runs the task at once on the looper's own thread, so it stays in order with the caller; from
     * any other thread it is posted to run later on that thread.
     */
    public final void runOnLooper(Runnable runnable) {
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        int i = this.type;
        QueueParams params = null;
        // Type 4 only checks the message and never falls through to the other branches.
        if (i == 4) {
            checkStatus(message);
            return;
        }
        if (i == 0) {
            BufferEnqueuer enqueuer = (BufferEnqueuer) this.target;
            int what = message.what;
            // what 1 queues a plain input buffer and what 2 queues a secure one, both from pooled
            // parameters.
            if (what == 1) {
                params = (QueueParams) message.obj;
                int index = params.index;
                int size = params.size;
                long presentationTimeUs = params.presentationTimeUs;
                int flags = params.flags;
                try {
                    // The offset is always 0, so size counts bytes from the start of the buffer.
                    enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                } catch (RuntimeException e) {
                    AtomicReference pending = enqueuer.pendingError;
                    // Only the first error is kept.
                    while (!pending.compareAndSet(null, e) && pending.get() == null) {
                    }
                }
            } else if (what == 2) {
                params = (QueueParams) message.obj;
                int index = params.index;
                MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                long presentationTimeUs = params.presentationTimeUs;
                int flags = params.flags;
                try {
                    // From API 31 the secure queue call runs without a lock; on older levels it is
                    // serialised across all enqueuers through the static codecLock.
                    if (Build.VERSION.SDK_INT >= 31) {
                        enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                    } else {
                        Object codecLock = BufferEnqueuer.codecLock;
                        synchronized (codecLock) {
                            enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    }
                } catch (RuntimeException e) {
                    AtomicReference pending = enqueuer.pendingError;
                    while (!pending.compareAndSet(null, e) && pending.get() == null) {
                    }
                }
            } else if (what == 3) {
                enqueuer.condition.open();
            } else if (what == 4) {
                Bundle parameters = (Bundle) message.obj;
                try {
                    enqueuer.codec.setParameters(parameters);
                } catch (RuntimeException e) {
                    AtomicReference pending = enqueuer.pendingError;
                    while (!pending.compareAndSet(null, e) && pending.get() == null) {
                    }
                }
            } else {
                // Any unknown code is recorded as an IllegalStateException whose message is the
                // code; what 7, for example, gives the message "7".
                AtomicReference pending = enqueuer.pendingError;
                IllegalStateException e = new IllegalStateException(String.valueOf(what));
                while (!pending.compareAndSet(null, e) && pending.get() == null) {
                }
            }
            // Only what 1 and what 2 set params, so only they return an object to the pool. The
            // pool is static and shared across enqueuers, so it is updated under its own lock.
            if (params != null) {
                ArrayDeque pool = BufferEnqueuer.paramsPool;
                synchronized (pool) {
                    pool.add(params);
                }
            }
            return;
        }
        if (i == 1) {
            // obj pairs the request being answered with either the response or the failure it
            // produced.
            Pair pair = (Pair) message.obj;
            Object obj = pair.first;
            Object obj2 = pair.second;
            final int i2 = message.what;
            // what 1 carries a provisioning response and what 2 a key response; other codes are
            // ignored.
            if (i2 != 1) {
                if (i2 == 2) {
                    final DrmSession session = (DrmSession) this.target;
                    // A key response is used only when it answers the request still pending and
                    // the session is active, so stale replies are dropped.
                    if (obj == session.keyRequest && session.isActive()) {
                        session.keyRequest = null;
                        EventAction event;
                        // Under the session lock the pending task is cancelled and cleared before
                        // the response is processed.
                        synchronized (session.lock) {
                            TaggedBox pendingRequest = session.pendingRequest;
                            event = new EventAction((byte) 3);
                            ((PendingTask) pendingRequest.target).cancel();
                            session.pendingRequest = null;
                        }
                        // A failure carried by the message goes to onError with false, while a
                        // failure thrown while applying the response passes true.
                        if ((obj2 instanceof Exception) || (obj2 instanceof NoSuchMethodError)) {
                            session.onError((Throwable) obj2, false);
                            return;
                        }
                        try {
                            byte[] response = ((KeyResponse) obj2).data;
                            byte[] keySetId = session.drm.applyKeyResponse(session.sessionId, response);
                            // The returned key set id replaces the stored one only when an offline
                            // id was already set and the new id is non-empty.
                            if (session.offlineKeySetId != null && keySetId != null && keySetId.length != 0) {
                                session.offlineKeySetId = keySetId;
                            }
                            // State 4 is the state the type-2 branch checks before it requests a
                            // license again.
                            session.state = 4;
                            DrmEventDispatcher dispatcher = session.eventDispatcher;
                            Set listeners;
                            // The listener set is read under the dispatcher lock but iterated
                            // outside it, so listeners run without that lock held.
                            synchronized (dispatcher.lock) {
                                listeners = dispatcher.listeners;
                            }
                            for (final ListenerNotifier2 listenerNotifier2 : (Set<ListenerNotifier2>) listeners) {
                                listenerNotifier2.onFixPackedFromRoot(event);
                            }
                            return;
                        } catch (NoSuchMethodError | Exception e) {
                            session.onError(e, true);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            DrmSession session2 = (DrmSession) this.target;
            ProvisionManager provisioner = session2.provisioner;
            // A provisioning reply is used only when it answers the pending request and the
            // session is in state 2 or active.
            if (obj != session2.provisionRequest || (session2.state != 2 && !session2.isActive())) {
                return;
            }
            session2.provisionRequest = null;
            if (obj2 instanceof Exception) {
                Exception exc = (Exception) obj2;
                provisioner.onProvisionError(exc, false);
                return;
            }
            try {
                session2.drm.applyProvisionResponse(((KeyResponse) obj2).data);
            } catch (Exception e2) {
                provisioner.onProvisionError(e2, true);
                return;
            }
            // The waiting sessions are copied and the set is cleared before they are reopened, so
            // a session added to the set during the loop does not disturb the iteration.
            provisioner.provisioningSession = null;
            HashSet hashSet = (HashSet) provisioner.pendingSessions;
            FrozenList waiting = FrozenList.copyOf(hashSet);
            hashSet.clear();
            java.util.ListIterator cursor = waiting.listIterator(0);
            while (cursor.hasNext()) {
                DrmSession waitingSession = (DrmSession) cursor.next();
                // A license is requested only for sessions that open, passing true.
                if (waitingSession.tryOpen()) {
                    waitingSession.requestLicense(true);
                }
            }
            return;
        }
        if (i == 2) {
            byte[] sessionId = (byte[]) message.obj;
            // A null session id does nothing.
            if (sessionId != null) {
                ArrayList arrayList = ((DrmSessionManager) this.target).sessions;
                int size = arrayList.size();
                int i6 = 0;
                DrmSession match;
                // Every session up to and including the match is refreshed; with three sessions
                // and a match at the second, only the first two are refreshed, and with no match
                // all three are refreshed and the method returns.
                do {
                    if (i6 >= size) {
                        return;
                    }
                    Object obj3 = arrayList.get(i6);
                    i6++;
                    match = (DrmSession) obj3;
                    match.refresh();
                } while (!Arrays.equals(match.sessionId, sessionId));
                // A license is requested again only for what 2 when the matched session is in
                // state 4.
                if (message.what == 2 && match.state == 4) {
                    String tag = CompatUtil.tag;
                    match.requestLicense(false);
                }
            }
            return;
        }
        if (i == 3) {
            BrowserService service = (BrowserService) this.target;
            // With no service, all pending callbacks and messages are removed instead of handled.
            if (service != null) {
                KeyBindings serviceBinder = service.serviceBinder;
                Bundle data = message.getData();
                try {
                    // Each case reads its arguments from the Bundle, wraps replyTo as the reply
                    // channel and runs the task on the service's own handler.
                    switch (message.what) {
                        case 3: {
                            Bundle options = CompatUtil.normalizeBundle(data.getBundle("data_options"));
                            String mediaId = data.getString("data_media_item_id");
                            IBinder token = data.getBinder("data_callback_token");
                            TaggedBox callbacks = new TaggedBox(message.replyTo, (byte) 29);
                            ((BrowserService) serviceBinder.service).handler.runOnLooper(new BrowserRequestTask(serviceBinder, callbacks, mediaId, token, options));
                            break;
                        }
                        case 4: {
                            String mediaId = data.getString("data_media_item_id");
                            IBinder token = data.getBinder("data_callback_token");
                            TaggedBox callbacks = new TaggedBox(message.replyTo, (byte) 29);
                            ((BrowserService) serviceBinder.service).handler.runOnLooper(new UnsubscribeTask(serviceBinder, callbacks, mediaId, token));
                            break;
                        }
                        case 5: {
                            String mediaId = data.getString("data_media_item_id");
                            ResultReceiverCompat receiver = (ResultReceiverCompat) data.getParcelable("data_result_receiver");
                            TaggedBox callbacks = new TaggedBox(message.replyTo, (byte) 29);
                            // Item queries, searches and custom actions are dropped without notice
                            // when the key string is empty or no result receiver was sent.
                            if (!TextUtils.isEmpty(mediaId) && receiver != null) {
                                ((BrowserService) serviceBinder.service).handler.runOnLooper(new ResultQueryTask(serviceBinder, callbacks, mediaId, receiver));
                            }
                            break;
                        }
                        case 6: {
                            Bundle rootHints = CompatUtil.normalizeBundle(data.getBundle("data_root_hints"));
                            TaggedBox callbacks = new TaggedBox(message.replyTo, (byte) 29);
                            String packageName = data.getString("data_package_name");
                            // The caller's uid and pid are the values that sendMessageAtTime
                            // stored when the message was sent.
                            int pid = data.getInt("data_calling_pid");
                            int uid = data.getInt("data_calling_uid");
                            ((BrowserService) serviceBinder.service).handler.runOnLooper(new ConnectTask(serviceBinder, callbacks, uid, packageName, pid, rootHints));
                            break;
                        }
                        case 7: {
                            TaggedBox callbacks = new TaggedBox(message.replyTo, (byte) 29);
                            ((BrowserService) serviceBinder.service).handler.runOnLooper(new KindedRunnable((byte) 5, serviceBinder, callbacks, false));
                            break;
                        }
                        case 8: {
                            Bundle extras = CompatUtil.normalizeBundle(data.getBundle("data_search_extras"));
                            String query = data.getString("data_search_query");
                            ResultReceiverCompat receiver = (ResultReceiverCompat) data.getParcelable("data_result_receiver");
                            TaggedBox callbacks = new TaggedBox(message.replyTo, (byte) 29);
                            if (!TextUtils.isEmpty(query) && receiver != null) {
                                ((BrowserService) serviceBinder.service).handler.runOnLooper(new ResultQueryTask(serviceBinder, callbacks, query, extras, receiver));
                            }
                            break;
                        }
                        case 9: {
                            Bundle extras = CompatUtil.normalizeBundle(data.getBundle("data_custom_action_extras"));
                            String action = data.getString("data_custom_action");
                            ResultReceiverCompat receiver = (ResultReceiverCompat) data.getParcelable("data_result_receiver");
                            TaggedBox callbacks = new TaggedBox(message.replyTo, (byte) 29);
                            if (!TextUtils.isEmpty(action) && receiver != null) {
                                ((BrowserService) serviceBinder.service).handler.runOnLooper(new BrowserRequestTask(serviceBinder, callbacks, action, extras, receiver));
                            }
                            break;
                        }
                        // Unknown codes are logged together with the client version taken from
                        // arg1, and nothing else happens.
                        default:
                            MathUtil.logWarning("MBServiceCompat",
                                    "Unhandled message: " + message
                                    + "\n  Service version: 2\n  Client version: " + message.arg1);
                            break;
                    }
                } catch (RuntimeException e) {
                    // Any RuntimeException from reading the Bundle or starting a task is logged
                    // instead of escaping the handler.
                    MathUtil.logError("MBServiceCompat", "Failed to handle message due to malformed Bundle", e);
                }
            } else {
                removeCallbacksAndMessages(null);
            }
            return;
        }
        // Other types treat obj as a controller. Only when isTrusted accepts it is the stub
        // prepared with the controller's session handle and then dispatched, in that order.
        ControllerInfo controllerInfo = (ControllerInfo) message.obj;
        SessionStub sessionStub = (SessionStub) this.target;
        if (sessionStub.isTrusted(controllerInfo)) {
            mf2 sessionHandle = controllerInfo.sessionHandle;
            sessionStub.prepare(sessionHandle);
            sessionStub.dispatch(controllerInfo);
        }
    }

    /**
     * Handler's send and post methods all end up here, so the identity is added whichever send
     * method the caller used.
     */
    @Override
    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        int i = this.type;
        if (i == 3) {
            // Tags the message with the caller's identity for the browser service.
            Bundle data = msg.getData();
            // Setting the class loader lets parcelables in the data be read with the app's
            // classes.
            ClassLoader classLoader = TaggedBox.class.getClassLoader();
            data.setClassLoader(classLoader);
            // Binder.getCallingUid and getCallingPid are read on the sending thread, so they name
            // the binder caller of that thread, or this process when no binder call is in
            // progress.
            data.putInt("data_calling_uid", Binder.getCallingUid());
            data.putInt("data_calling_pid", Binder.getCallingPid());
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
