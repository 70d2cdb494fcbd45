/*
 * One class serves many unrelated roles: media session and controller setup, an HLS playlist
 * loader that rewrites prefetch entries, a layout pass that invalidates draw on modifier nodes,
 * request-task wrappers, upload response handlers and lazily cached system services. The
 * constructor chosen sets `kind` and decides what `primary` and `secondary` hold, and each method
 * casts those two slots to the types its role expects. A method called on a holder built for
 * another role fails at its cast with ClassCastException. Only `load` and `toString` branch on
 * `kind`; every other method relies on the slot contents alone. Several methods use `secondary` as
 * a lazily filled cache that later calls reuse.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.Rating;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ContentCaptureSession;

import com.jalnonex.plus.App;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Charsets;

import org.json.JSONObject;

// Fields have conflicting accesses in different branches, beware.
public final class MultiRoleHolder implements ValueSource, ProviderFactory, RequestTask, Supplier2, UriLoader, ResponseHandler, FailureHandler, ErrorListener, OpCallback {

    /**
     * Role tag set by every constructor; at run time only `load` (13 versus any other value) and
     * `toString` (25 versus any other value) read it.
     */
    public byte kind;
    /**
     * First slot; depending on the role it holds a delegate, a session, a controller wrapper, a
     * Context, a list, a map or a buffer.
     */
    public Object primary;
    /**
     * Second slot; in several roles it is a lazily filled cache (clipboard, autofill manager,
     * snapshot map, scratch array) that stays null until the first call that needs it.
     */
    public Object secondary;

    /**
     * Sets only the role tag and leaves both slots null, so each slot stays null until a method
     * assigns it, as `applySpan` does with `primary`.
     */
    public MultiRoleHolder(byte k, boolean b) {
        kind = k;
    }

    /**
     * With tag 25 the holder backs `toString`: `secondary` supplies the class name printed first
     * and `primary` starts as an empty list that `appendPair` fills.
     */
    public MultiRoleHolder(Object o, byte k) {
        kind = k;
        switch (k) {
            case 25:
                secondary = o;
                primary = new ArrayList();
                return;
            default:
                // Any tag other than 25 is replaced by 24, so `primary` holds a state object
                // created from FALSE and `secondary` one created from the given object.
                kind = 24;
                primary = Lazies.stateOf(Boolean.FALSE);
                secondary = Lazies.stateOf(o);
                Lazies.stateOf(o);
                return;
        }
    }

    /**
     * Plain two-slot form used by most interface roles; for example, tag 13 with a UriLoader and a
     * retained list selects the filtering branch of `load`.
     */
    public MultiRoleHolder(Object o1, Object o2, byte k) {
        kind = k;
        primary = o1;
        secondary = o2;
    }

    /**
     * Builds a tag-4 holder in which `secondary` is the package string and `primary` is an
     * unmodifiable set of the given entries.
     */
    public MultiRoleHolder(String type, String pkg, Set set) {
        kind = 4;
        // A null set is treated as empty, so `primary` becomes an empty unmodifiable set instead
        // of failing.
        Set s = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        Map hub = Collections.EMPTY_MAP;
        secondary = pkg;
        // Copying into a new HashSet detaches `primary` from the caller's set, so later changes to
        // that set are not seen here.
        Set combined = new HashSet(s);
        Iterator iter = hub.values().iterator();
        if (iter.hasNext()) {
            iter.next().getClass();
            Unsupported.fail();
            throw null;
        }
        // Because `hub` is the empty map, the iterator branch is not taken and this is how the
        // constructor ends.
        primary = Collections.unmodifiableSet(combined);
    }

    /**
     * Per-tag initial state: 12 gives an empty filter map plus default variants for
     * `updateVariants`; 15 gives two SparseIntArrays, the first of which `clearCache` empties; 16
     * gives the HashMap that `snapshotMap` copies; 24 gives a state object created from FALSE; 26
     * gives a 16-slot LayoutNode vector for `flushPending`; any other tag gives a 500-byte direct
     * buffer.
     */
    public MultiRoleHolder(byte k) {
        kind = k;
        switch (k) {
            case 12:
                primary = new HashMap();
                secondary = Variants.DEFAULT;
                return;
            case 15:
                primary = new SparseIntArray();
                secondary = new SparseIntArray();
                return;
            case 16:
                primary = new HashMap();
                return;
            case 24:
                primary = Lazies.stateOf(Boolean.FALSE);
                return;
            case 26:
                primary = new MutableVector(new LayoutNode[16]);
                return;
            default:
                primary = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    /**
     * Tag-7 provider role: `createProvider` pairs the stored context with a provider from this
     * HttpSourceFactory.
     */
    public MultiRoleHolder(Context context) {
        kind = 7;
        HttpSourceFactory bp = new HttpSourceFactory(HttpClients.client);
        // The application context is stored instead of the given one, so the holder does not keep
        // a shorter-lived context reachable.
        primary = context.getApplicationContext();
        secondary = bp;
    }

    /**
     * Tag-20 controller role: the API 29+ wrapper is chosen on newer platforms, and the controller
     * methods below reach the platform controller through `primary`.
     */
    public MultiRoleHolder(Context context, ControllerArgs zf) {
        kind = 20;
        secondary = Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= 29) {
            primary = new ControllerWrapperApi29(context, zf);
        } else {
            primary = new ControllerWrapper(context, zf);
        }
    }

    /**
     * Tag 9 stores the player holder in `secondary` and leaves `primary` null.
     */
    public MultiRoleHolder(PlayerHolder o) {
        kind = 9;
        secondary = o;
    }

    /**
     * Tag-17 loader role: in the default branch of `load`, `secondary` receives the stream state
     * and `primary` parses the rewritten text.
     */
    public MultiRoleHolder(StreamPlayer player, UriLoader inner) {
        kind = 17;
        secondary = player;
        primary = inner;
    }

    /**
     * Like the tag-only constructor, but `primary` is set from the start while `secondary` stays
     * null.
     */
    public MultiRoleHolder(byte k, Object o1, boolean b) {
        kind = k;
        primary = o1;
    }

    /**
     * Tag-8 extractor role: a false flag means the constructor lookup has not yet failed with
     * ClassNotFoundException, and `createExtractor` sets it once it does.
     */
    public MultiRoleHolder(ExtractorLoader loader) {
        kind = 8;
        primary = loader;
        secondary = new AtomicBoolean(false);
    }

    /**
     * Creates a media session in several steps: it checks the tag, resolves a media-button
     * receiver and its PendingIntent, picks a session class by SDK, installs a default callback,
     * and finally builds a tag-20 controller holder from the session token and stores it in
     * `secondary`.
     */
    public MultiRoleHolder(Context context, String tag, ComponentName br, PendingIntent pi, Bundle options) {
        kind = 0;
        // A null or empty tag is rejected before any receiver lookup or session creation.
        if (TextUtils.isEmpty(tag)) {
            Log2.argumentError("tag must not be null or empty");
            throw null;
        }
        // When no receiver is given, it searches this package's broadcast receivers for the
        // MEDIA_BUTTON action.
        if (br == null) {
            int receiverCode = ReceiverUtils.REQUEST_CODE;
            Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
            intent.setPackage(context.getPackageName());
            List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            // Only a single match is accepted; with zero matches, or with several (which also log
            // a warning), `br` stays null and the session gets no button receiver.
            if (list.size() == 1) {
                ResolveInfo best = (ResolveInfo) list.get(0);
                ActivityInfo ai = best.activityInfo;
                br = new ComponentName(ai.packageName, ai.name);
            } else {
                if (list.size() > 1) {
                    ColorMath.logWarn("MediaButtonReceiver", "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
                }
                br = null;
            }
            if (br == null) {
                ColorMath.logInfo("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the ".concat("given context."));
            }
        }
        // A PendingIntent is built only when a receiver is known and the caller supplied none; on
        // SDK 31 and up a non-zero flag value is passed, while older releases get 0.
        if (br != null && pi == null) {
            Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
            intent.setComponent(br);
            int flags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
            pi = PendingIntent.getBroadcast(context, 0, intent, flags);
        }
        SessionBase impl;
        int sdk = Build.VERSION.SDK_INT;
        // SDK 37+ uses SessionImpl37, 29+ uses SessionApi29 and anything older uses SessionBase;
        // `impl` keeps the common SessionBase view, which supplies `session` and `token` below.
        if (sdk >= 37) {
            SessionImpl37 session37 = new SessionImpl37(context, tag, options);
            primary = session37;
            impl = session37;
        } else {
            if (sdk >= 29) {
                SessionApi29 api29 = new SessionApi29(context, tag, options);
                primary = api29;
                impl = api29;
            } else {
                SessionBase base = new SessionBase(context, tag, options);
                primary = base;
                impl = base;
            }
        }
        // The callback handler runs on the calling thread's looper, or on the main looper when
        // that thread has none, so callback messages always have a thread that processes them.
        Looper looper = Looper.myLooper();
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        SessionCallback defaultCallback = new SessionCallback();
        // This call must come after `primary` is assigned, because `setCallback` reads the session
        // from `primary`.
        setCallback(defaultCallback, handler);
        MediaSession mediaSession = impl.session;
        // The PendingIntent may be null here when no unique receiver was found.
        mediaSession.setMediaButtonReceiver(pi);
        // Passing a Context and the token selects the controller constructor, so `secondary` is a
        // tag-20 holder wrapping a controller for this session.
        secondary = new MultiRoleHolder(context, impl.token);
    }

    /**
     * Counts full groups while walking `consumed` items, and after the loop counts one more group
     * when the trailing partial group is exactly one item short of full. Examples: (5, 2) gives 2
     * because one item is left over; (5, 3) gives 2 because the trailing two items are one short
     * of three; (4, 3) gives 1.
     */
    public static int countGroups(int consumed, int maxPerGroup) {
        int groups = 0;
        int current = 0;
        int i = 0;
        while (i < consumed) {
            current++;
            // Reaching the limit closes a group and resets the counter; the greater-than branch is
            // reached only when `maxPerGroup` is zero or negative.
            if (current == maxPerGroup) {
                groups++;
                current = 0;
            } else if (current > maxPerGroup) {
                groups++;
                current = 1;
            }
            i++;
        }
        // With `maxPerGroup` of 1 or more, `current` is below the limit here, so this adds a group
        // only when `current` equals `maxPerGroup - 1`.
        if (current + 1 > maxPerGroup) groups++;
        return groups;
    }

    /**
     * Returns a new Variants that keeps only the entries whose keys appear in `keys` and leaves
     * the input untouched. For example, values {a, b, c} with keys [a, c, x] give {a, c}; list
     * keys missing from the map have no effect, and duplicates in the list do nothing extra.
     */
    public static Variants retainKeys(Variants variants, List keys) {
        Map map = variants.values;
        HashMap copy = new HashMap(map);
        HashSet set = new HashSet(keys);
        // The loop iterates the original map and removes from the copy, so no
        // ConcurrentModificationException can occur.
        for (String key : (Set<String>) map.keySet()) {
            if (!set.contains(key)) {
                copy.remove(key);
            }
        }
        return new Variants(copy);
    }

    /**
     * Recursive pass over a LayoutNode and its subtree. For a node deeper than the root that is
     * idle, attached, not detached, not needing layout and without a pending draw, it walks the
     * modifier chain and invalidates every DrawModifierNode that has the 0x100 kind bit. It then
     * clears `flagged` and recurses into each child, whatever that child's own flag is.
     */
    public static void runPendingLayout(LayoutNode node) {
        if (node.depth() > 0) {
            LayoutStage state = node.lifecycle.state;
            LayoutStage idle = LayoutStage.Idle;
            if (state == idle && !node.needsLayout() && !node.isDetached() && !node.drawPending && node.isAttached()) {
                Object element = node.nodes.getHead();
                Node root = (Node) element;
                // The aggregate bit shows whether any node from the head onward carries the bit,
                // so a chain without it is skipped entirely.
                if ((root.aggregateChildKindSet & 0x100) != 0) {
                    // roots traversal: walk node by node
                    Node current = root;
                    while (current != null) {
                        if ((current.kindSet & 0x100) != 0) {
                            Node child = current;
                            MutableVector stack = null;
                            // Depth-first walk with an explicit stack: a DrawModifierNode is
                            // invalidated, and a DelegatingNode is expanded into its matching
                            // delegates.
                            while (child != null) {
                                if (child instanceof DrawModifierNode) {
                                    DrawModifierNode draw = (DrawModifierNode) child;
                                    draw.invalidateDraw(BackNavigation.propagate(draw, 256));
                                } else {
                                    // Find fanout nodes in this subtree
                                    if ((child.kindSet & 0x100) != 0 && child instanceof DelegatingNode) {
                                        DelegatingNode fanout = (DelegatingNode) child;
                                        Node c = fanout.delegate;
                                        int cnt = 0;
                                        while (c != null) {
                                            if ((c.kindSet & 0x100) != 0) {
                                                cnt++;
                                                if (cnt == 1) {
                                                    child = c;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new MutableVector(new Node[16]);
                                                    }
                                                    if (child != null) {
                                                        stack.add(child);
                                                        child = null;
                                                    }
                                                    stack.add(c);
                                                }
                                            }
                                            c = c.child;
                                        }
                                        // Exactly one match continues the loop on that delegate
                                        // without popping; with zero or several matches the walk
                                        // pops the next pending node.
                                        if (cnt == 1) continue;
                                    }
                                }
                                // pop next to walk
                                child = BackNavigation.pop(stack);
                            }
                        }
                        // Stops walking the chain once no node after `current` carries the bit.
                        if ((current.aggregateChildKindSet & 0x100) == 0) break;
                        current = current.child;
                    }
                }
            }
            // Clearing the flag here means `flushPending` skips this node if it is queued again
            // before being flagged anew.
            node.flagged = false;
            // The content array and size are read once, so children added during the recursion are
            // not visited in this pass.
            MutableVector children = node.getChildren();
            Object[] data = children.content;
            int len = children.size;
            for (int i = 0; i < len; i++) {
                runPendingLayout((LayoutNode) data[i]);
            }
        }
    }

    /**
     * Wraps the platform transport controls of the held controller, using the API 29 variant on
     * SDK 29 and up; both receive tag 26.
     */
    public final TransportControls createTransportControls() {
        MediaController.TransportControls controls = ((ControllerWrapper) primary).controller.getTransportControls();
        if (Build.VERSION.SDK_INT >= 29) {
            return new TransportControlsApi29(controls, (byte) 26);
        }
        return new TransportControls(controls, (byte) 26);
    }

    /**
     * Empties only the first SparseIntArray of a tag-15 holder and leaves the second untouched.
     */
    public final void clearCache() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * On SDK 29 and up, builds a virtual AutofillId under the view's own id from the
     * ContentCaptureSession in `primary` and the View in `secondary`; older platforms get null.
     */
    public final AutofillId getAutofillId2(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession sess = (ContentCaptureSession) primary;
            View v = (View) secondary;
            AutofillId parent = v.getAutofillId();
            return ContentCaptureHelper.createAutofillId(sess, parent, virtualId);
        }
        return null;
    }

    /**
     * Obtains the manager through the cached lookup, which needs a Context in `primary`, and
     * forwards the visibility change for one virtual field of the view.
     */
    public final void notifyViewVisibility(View view, int fieldId, boolean isVisible) {
        AutofillManager manager = getAutofillManager();
        manager.notifyViewVisibilityChanged(view, fieldId, isVisible);
    }

    /**
     * Checks every registered filter before accepting new variants, iterating over a copy of the
     * filter map so changes to it during the loop do not disturb the iteration. For a null key,
     * the entries of the new and current variants restricted to that filter's keys must be equal,
     * or the call ends with an exception. A non-null key calls `Unsupported.fail` and returns.
     * `secondary` is replaced only when every entry passes.
     */
    public final void updateVariants(Variants variants) {
        Map snapshot = new HashMap((HashMap) primary);
        for (Iterator it = snapshot.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            if (key == null) {
                List filters = (List) entry.getValue();
                Variants newRetained = retainKeys(variants, filters);
                Variants oldRetained = retainKeys((Variants) secondary, filters);
                if (!newRetained.equals(oldRetained)) {
                    throw null;
                }
            } else {
                Unsupported.fail();
                return;
            }
        }
        secondary = variants;
    }

    /**
     * Does nothing unless bit 4 is set in the controller's flags; otherwise it sends the
     * remove-queue-item command with a parcel copy of the description.
     */
    public final void removeQueueItem(QueueDescription desc) {
        ControllerWrapper wrapper = (ControllerWrapper) primary;
        MediaController ctrl = wrapper.controller;
        long flags = ctrl.getFlags();
        if ((flags & 4L) == 0L) return;
        Bundle args = new Bundle();
        args.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                CommonUtilsKt.copyParcelable(desc, QueueDescription.CREATOR));
        MediaController controller = wrapper.controller;
        controller.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", args, null);
    }

    /**
     * Holds the session lock while it stores the callback and registers the platform callback,
     * then holds the callback's lock while it links the callback back to the session. Code that
     * takes both locks must take them in this order to avoid deadlock.
     */
    public final void setCallback(SessionCallback callback, Handler handler) {
        SessionBase self = (SessionBase) primary;
        Object intStateLock = self.lock;
        synchronized (intStateLock) {
            self.callback = callback;
            MediaSession session = self.session;
            session.setCallback(callback.platformCallback, handler);
            Object cbLock = callback.lock;
            synchronized (cbLock) {
                // A weak reference keeps the callback from holding the session alive.
                callback.sessionRef = new WeakReference(self);
                Handler hh = callback.handler;
                if (hh != null) {
                    // Messages still pending on the old handler are dropped, so they cannot be
                    // delivered after the switch to the new looper.
                    hh.removeCallbacksAndMessages(null);
                }
                Looper looper = handler.getLooper();
                MessageHandler messageHandler = new MessageHandler(callback, looper, (byte) 4);
                callback.handler = messageHandler;
            }
        }
    }

    /**
     * Stores the holder, then publishes platform metadata, converting from the extras bundle only
     * once and caching the result in `holder.platformMetadata` for later calls.
     */
    public final void setMetadata(MetadataHolder holder) {
        SessionBase self = (SessionBase) primary;
        self.metadata = holder;
        MediaSession mediaSession = self.session;
        Bundle extras = holder.extras;
        MediaMetadata platformMetadata = holder.platformMetadata;
        if (platformMetadata == null) {
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
            try {
                Set keys = extras.keySet();
                for (Object keyObj : keys) {
                    String key = (String) keyObj;
                    Integer keyType = (Integer) MetadataHolder.keyTypes.get(key);
                    // Keys missing from `keyTypes` map to -1 and fall to the default branch: null
                    // or CharSequence values are stored as text, Long values as longs, and any
                    // other type is dropped.
                    if (keyType == null) keyType = -1;
                    switch (keyType) {
                        case 0: {
                            long longVal = extras.getLong(key);
                            metadataBuilder.putLong(key, longVal);
                            break;
                        }
                        case 1: {
                            CharSequence text = extras.getCharSequence(key);
                            metadataBuilder.putText(key, text);
                            break;
                        }
                        case 2: {
                            Bitmap bitmap = (Bitmap) extras.getParcelable(key);
                            metadataBuilder.putBitmap(key, bitmap);
                            break;
                        }
                        case 3: {
                            Rating rating = (Rating) extras.getParcelable(key);
                            metadataBuilder.putRating(key, rating);
                            break;
                        }
                        default: {
                            Object value = extras.get(key);
                            if (value != null && !(value instanceof CharSequence)) {
                                if (value instanceof Long) {
                                    metadataBuilder.putLong(key, ((Long) value).longValue());
                                }
                                break;
                            }
                            metadataBuilder.putText(key, (CharSequence) value);
                            break;
                        }
                    }
                }
            } catch (RuntimeException e) {
                ColorMath.logError("MediaMetadata", "Failed to convert MediaMetadataCompat to MediaMetadata", e);
            }
            MediaMetadata built = metadataBuilder.build();
            holder.platformMetadata = built;
            platformMetadata = built;
        }
        mediaSession.setMetadata(platformMetadata);
    }

    /**
     * Records the state, tells every registered remote callback, then publishes the platform
     * state, which is built once and cached on `state.platformState`.
     */
    public final void setPlaybackState(PlaybackStateCompat state) {
        SessionBase self = (SessionBase) primary;
        self.playbackState = state;
        Object stateLock = self.lock;
        synchronized (stateLock) {
            RemoteCallbackList callbacks = self.callbacks;
            // `beginBroadcast` returns the number of callbacks, so the loop runs from the last
            // index down to 0; each `beginBroadcast` must be paired with the `finishBroadcast`
            // below.
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                CallbackItem item = (CallbackItem) callbacks.getBroadcastItem(i);
                try {
                    item.onPlaybackStateChanged(state);
                } catch (RemoteException e) {
                    ColorMath.logWarn("MediaSessionCompat", "Dead object in setPlaybackState.", e);
                } catch (SecurityException e2) {
                    ColorMath.logWarn("MediaSessionCompat", "Dead object in setPlaybackState.", e2);
                }
            }
            callbacks.finishBroadcast();
        }
        MediaSession mediaSession = self.session;
        PlaybackState platformState = state.platformState;
        if (platformState == null) {
            PlaybackState.Builder builder = new PlaybackState.Builder();
            long pos = state.position;
            float speed = state.speed;
            long updateTime = state.updateTime;
            int stateInt = state.state;
            builder.setState(stateInt, pos, speed, updateTime);
            long buffered = state.bufferedPosition;
            builder.setBufferedPosition(buffered);
            long actions = state.actions;
            builder.setActions(actions);
            CharSequence error = state.errorMessage;
            builder.setErrorMessage(error);
            List customActions = state.customActions;
            Iterator it = customActions.iterator();
            while (it.hasNext()) {
                CustomActionCompat custom = (CustomActionCompat) it.next();
                Object platformAction = custom.platformAction;
                PlaybackState.CustomAction action = (PlaybackState.CustomAction) platformAction;
                // A custom action without a cached platform object is built from its action
                // string, name, icon and extras.
                if (action == null) {
                    int icon = custom.icon;
                    CharSequence name = custom.name;
                    String action1 = custom.action;
                    PlaybackState.CustomAction.Builder actionBuilder = new PlaybackState.CustomAction.Builder(action1, name, icon);
                    Bundle extras = custom.extras;
                    actionBuilder.setExtras(extras);
                    action = actionBuilder.build();
                }
                if (action != null) {
                    builder.addCustomAction(action);
                }
            }
            long activeId = state.activeQueueItemId;
            builder.setActiveQueueItemId(activeId);
            Bundle extras = state.extras;
            builder.setExtras(extras);
            platformState = builder.build();
            state.platformState = platformState;
        }
        mediaSession.setPlaybackState(platformState);
    }

    /**
     * Checks the queue for duplicate ids, stores the queue, then publishes platform queue items,
     * reusing each holder's cached `platformItem` or creating and caching one.
     */
    public final void setQueue(ArrayList queue) {
        if (queue != null) {
            HashSet seen = new HashSet();
            int size = queue.size();
            int idx = 0;
            while (idx < size) {
                Object item = queue.get(idx);
                QueueItemHolder qi = (QueueItemHolder) item;
                long qiId = qi.id;
                // Duplicates are only logged: ids [1, 2, 1] produce one warning at the third item,
                // and all three items still reach the session.
                if (seen.contains(qiId)) {
                    String prefix = "Found duplicate queue id: ";
                    String msg = Builder.concat(qiId, prefix);
                    IllegalArgumentException ex = new IllegalArgumentException("id of each queue item should be unique");
                    ColorMath.logWarn("MediaSessionCompat", msg, ex);
                }
                seen.add(qiId);
                idx++;
            }
        }
        SessionBase self = (SessionBase) primary;
        MediaSession mediaSession = self.session;
        self.queue = queue;
        // A null queue clears the platform queue without building any items.
        if (queue == null) {
            mediaSession.setQueue(null);
        } else {
            ArrayList platformQueue = new ArrayList(queue.size());
            int size2 = queue.size();
            int idx2 = 0;
            while (idx2 < size2) {
                Object item = queue.get(idx2);
                QueueItemHolder holder = (QueueItemHolder) item;
                MediaSession.QueueItem platformItem = holder.platformItem;
                if (platformItem == null) {
                    MediaDescription desc = holder.descriptionCompat.b();
                    long id = holder.id;
                    platformItem = new MediaSession.QueueItem(desc, id);
                    holder.platformItem = platformItem;
                }
                platformQueue.add(platformItem);
                idx2++;
            }
            mediaSession.setQueue(platformQueue);
        }
    }

    /**
     * For each item of type 1, builds a ParsedItem and stores it in `secondary`, so after the loop
     * it holds the result for the last such item; if construction throws ParseFailure, that item
     * leaves `secondary` null.
     */
    public final void wrapItems(ArrayList items) {
        for (int i = 0; i < items.size(); i++) {
            RawItem elem = (RawItem) items.get(i);
            if (elem.type == 1) {
                RawItem capturedRaw = (RawItem) items.get(i);
                ParsedItem parsed = null;
                try {
                    if (false) {
                        throw (ParseFailure) null;
                    }
                    parsed = new ParsedItem(capturedRaw);
                } catch (ParseFailure e) {
                    // swallow
                }
                secondary = parsed;
            }
        }
    }

    /**
     * Returns the span holder created by `applySpan`; it is null until `applySpan` has attached a
     * span.
     */
    @Override
    public final Object getSpannable() {
        return (SpannedText) primary;
    }

    /**
     * Binds the request state first when one is registered for the key in `secondary`, then
     * executes with that key; the execution runs even when no state is found.
     */
    @Override
    public final RequestOutcome apply() {
        OpExecutor executor = (OpExecutor) primary;
        RequestState state = findRequest();
        if (state != null) {
            executor.bindRequest(state, false);
        }
        Object req = secondary;
        return executor.execute(req);
    }

    /**
     * Returns true on every path. When bit 4 of the spec flags is set, no span is added. Otherwise
     * the spec is wrapped and attached over start..end with flag value 33.
     */
    @Override
    public final boolean applySpan(CharSequence text, int start, int end, SpanSpec spec) {
        if ((spec.flags & 4) > 0) {
            return true;
        }
        SpannedText spanned = (SpannedText) primary;
        // The text is used only on the first call: an existing Spannable is reused as is, other
        // text is copied into a SpannableString, and later calls add spans to the same holder
        // whatever text they pass.
        if (spanned == null) {
            Spannable spannable;
            if (text instanceof Spannable) {
                spannable = (Spannable) text;
            } else {
                CharSequence cs = text;
                SpannableString ss = new SpannableString(cs);
                spannable = ss;
            }
            spanned = new SpannedText(spannable);
            primary = spanned;
        }
        SpanWrapper wrapper = new SpanWrapper(spec);
        Object obj = wrapper;
        int flags = 33;
        spanned.setSpan(obj, start, end, flags);
        return true;
    }

    /**
     * Returns true when there is no request, no loader, or the loader is done; otherwise it
     * returns the loader's own result.
     */
    @Override
    public final boolean shouldLoad(LoadInput request) {
        RequestState req = findRequest();
        RequestLoader loader = null;
        if (req != null) {
            loader = req.loader;
        }
        if (loader != null && !loader.isDone()) {
            // The outer snapshot and its current segment are captured before a new snapshot is
            // prepared, so the finally block can restore them even when `load` throws.
            SegmentOwner outerSnap = ChatUtils.currentSnapshot();
            Callback outerSeg = null;
            if (outerSnap != null) {
                outerSeg = outerSnap.currentSegment();
            }
            SegmentOwner newSnap = ChatUtils.prepareSnapshot(outerSnap);
            boolean success;
            try {
                success = loader.load(request);
            } finally {
                // Finalize (restore) always runs
                ChatUtils.restoreSnapshot(outerSnap, newSnap, outerSeg);
            }
            return success;
        }
        return true;
    }

    /**
     * Cancels through the executor with the key in `secondary`, and only when a registered request
     * with a loader exists; otherwise the call has no effect.
     */
    @Override
    public final void cancel() {
        RequestState req = findRequest();
        RequestLoader loader = null;
        if (req != null) {
            loader = req.loader;
        }
        if (loader != null) {
            OpExecutor executor = (OpExecutor) primary;
            Object token = secondary;
            executor.cancelRequest(token);
        }
    }

    /**
     * Appends "name=value" to the list in `primary`, and `toString` for tag 25 joins these
     * entries. Value 3 with name "id" gives "id=3", with capacity 2 + 1 + 1 = 4; a null value is
     * written as "null".
     */
    public final void appendPair(Object value, String name) {
        int len = name.length() + 1 + String.valueOf(value).length();
        StringBuilder sb = new StringBuilder(len);
        sb.append(name);
        sb.append("=");
        sb.append(value);
        String pair = sb.toString();
        ArrayList list = (ArrayList) primary;
        list.add(pair);
    }

    /**
     * Starts from the full list supplied by the callback in `primary`. When the stack's `base`
     * index is 0 or more, it collects entries at that index and joins them with that list through
     * ListUtils.concat, the collected entries as the first argument. A negative index returns the
     * callback's list unchanged.
     */
    @Override
    public final List getMergedList(Integer max) {
        Integer countBoxed = max;
        OpCallback callback = (OpCallback) primary;
        List base = callback.getMergedList(null);
        ValueStack stack = (ValueStack) secondary;
        int top = stack.base;
        if (top < 0) {
            return base;
        }
        List collected = BackNavigation.collect(stack, countBoxed, top, stack.keys[top]);
        List merged = ListUtils.concat(collected, base);
        return merged;
    }

    /**
     * Delegates directly to the callback in `primary`.
     */
    @Override
    public final boolean hasMore() {
        return ((OpCallback) primary).hasMore();
    }

    /**
     * Tag 13 loads through the inner loader and narrows the playlist to the retained list. Any
     * other tag rewrites the playlist text first and then hands it to the inner loader.
     */
    @Override
    public final Object load(Uri uri, InputStream dataSpec) throws PlaylistException, FetchException {
        switch (kind) {
            case 13:
                Object result = ((UriLoader) primary).load(uri, dataSpec);
                Playlist filtered = (Playlist) result;
                List retained = (List) secondary;
                // A null or empty retained list returns the playlist unfiltered.
                return (retained == null || retained.isEmpty()) ? filtered : filtered.filtered(retained);
            default:
                // Turns prefetch entries into regular segments and records stream state on the player.
                byte[] bytes = NumberUtils.readBytes(dataSpec);
                Charset utf8 = Charsets.UTF_8;
                String text = new String(bytes, utf8);
                // The rewrite runs only when the body begins with "#EXTM3U"; any other body goes
                // to the inner loader unchanged apart from the UTF-8 round trip.
                if (StringRanges.startsWith(text, "#EXTM3U", false)) {
                    StreamPlayer player = (StreamPlayer) secondary;
                    StringBuilder out = new StringBuilder(text.length() + 256);
                    LineIterator lines = new LineIterator(text);
                    // `estDuration` is the fallback segment length in seconds, 2.0 until an EXTINF
                    // line supplies one; `elapsed` counts seconds since the last program date-time
                    // line; `detectedClock` is that date-time in epoch milliseconds.
                    boolean inSegment = false;
                    String pendingTitle = "";
                    double estDuration = 2.0;
                    double elapsed = 0.0;
                    Long detectedClock = null;
                    while (lines.hasNext()) {
                        CharSequence cs = (CharSequence) lines.next();
                        String line = (String) cs;
                        if (StringChecks.startsWithPrefix(line, "#EXT-X-PROGRAM-DATE-TIME:", false)) {
                            // The tag is 25 characters long, so the rest of the line is the
                            // timestamp.
                            String tsStr = line.substring(25);
                            Object parsed;
                            try {
                                Instant inst = Instant.parse(tsStr);
                                Object ms = inst.toEpochMilli();
                                parsed = (Object) ms;
                            } catch (Throwable ex) {
                                Object k = new Failure(ex);
                                parsed = k;
                            }
                            // An unparseable timestamp leaves `detectedClock` null, so the
                            // following prefetch entries get no date line; `elapsed` is reset in
                            // either case.
                            Object o = parsed instanceof Failure ? null : parsed;
                            Long ts = (Long) o;
                            detectedClock = ts;
                            elapsed = 0.0;
                            out.append(line).append('\n');
                        } else if (StringChecks.startsWithPrefix(line, "#EXTINF:", false)) {
                            // Drops the 8-character tag and splits the remainder at the comma:
                            // "6.006,live" gives estDuration 6.006 and pendingTitle "live". If the
                            // number does not parse, the previous estimate is kept.
                            String sub = line.substring(8);
                            List parts = StringRanges.split(sub, new char[]{','}, 2, 2);
                            String numStr = (String) parts.get(0);
                            Number durNum = NumberParser.parseNumber(numStr);
                            if (durNum != null) {
                                estDuration = durNum.doubleValue();
                            }
                            String titlePart = parts.size() > 1 ? (String) parts.get(1) : "";
                            pendingTitle = titlePart;
                            out.append(line).append('\n');
                        } else if (StringChecks.startsWithPrefix(line, "#EXT-X-TWITCH-PREFETCH:", false)) {
                            Long boundary = null;
                            String uriStr = line.substring(23);
                            // Timestamps each prefetch entry as the last clock plus elapsed time:
                            // a clock of 1,000,000 ms with 4.0 s elapsed gives 1,004,000 ms,
                            // written as an ISO instant.
                            if (detectedClock != null) {
                                long base = detectedClock;
                                double elapsedDouble = elapsed;
                                // The cast truncates fractions of a millisecond.
                                long scaled = (long) (elapsedDouble * 1000.0);
                                long computed = base + scaled;
                                Long computedObj = computed;
                                boundary = computedObj;
                            }
                            if (boundary != null) {
                                Instant instantVal = Instant.ofEpochMilli(boundary.longValue());
                                out.append("#EXT-X-PROGRAM-DATE-TIME:").append(instantVal).append('\n');
                            }
                            Locale usLocale = Locale.US;
                            double dur = estDuration;
                            Object boxedDur = Double.valueOf(dur);
                            Object[] args = new Object[]{boxedDur};
                            int argSize = 1;
                            // Locale.US keeps a dot as the decimal separator whatever the device
                            // locale; an estimate of 2.0 is written as "#EXTINF:2.000,live".
                            String fmt = String.format(usLocale, "%.3f", Arrays.copyOf(args, argSize));
                            out.append("#EXTINF:").append(fmt).append(",live\n");
                            out.append(uriStr).append('\n');
                            // Each prefetch entry moves the clock forward by its estimate, so
                            // consecutive entries get consecutive timestamps.
                            elapsed += estDuration;
                        } else if (StringChecks.startsWithPrefix(line, "#EXT-X-START", false)) {
                            // dropped from the output
                        } else if (StringChecks.startsWithPrefix(line, "#EXT-X-ENDLIST", false)) {
                            // An end-list line sets the player's loading flag and is kept; that
                            // flag triggers the retry post after the loop.
                            player.isLoading = true;
                            out.append(line).append('\n');
                        } else if (!StringChecks.startsWithPrefix(line, "#", false)) {
                            if (!StringRanges.isBlank(line)) {
                                // Only a segment title that is non-empty and not "live" yields
                                // true, so "live" or a missing title gives false; the value from
                                // the last segment line is what reaches the player.
                                inSegment = pendingTitle.length() > 0 && !pendingTitle.equals("live");
                                double dur = estDuration;
                                // Regular segments also advance `elapsed`, so prefetch timestamps
                                // after them stay in line with the stream clock.
                                elapsed += dur;
                                out.append(line).append('\n');
                                pendingTitle = "";
                            } else {
                                out.append(line).append('\n');
                            }
                        } else {
                            String line2 = line;
                            out.append(line2).append('\n');
                        }
                    }
                    player.isReleased = inSegment;
                    // Set from the original text, so any prefetch tag in the body sets `ended`,
                    // even though the output converts those lines.
                    boolean ended = text.contains("#EXT-X-TWITCH-PREFETCH:");
                    player.ended = ended;
                    // The server clock offset is worked out only while the player has none stored.
                    if (player.seekOffset == null) {
                        String marker = "X-SERVER-TIME=\"";
                        int startPos = 0;
                        boolean ignoreCase = false;
                        int idx = StringRanges.indexOf(text, marker, startPos, ignoreCase, 6);
                        if (idx >= 0) {
                            // The marker is 15 characters, so the number starts right after it.
                            // With server time 1000.0 s and a local clock of 990,000 ms the offset
                            // is 10.0 and is stored; an offset of 20 s or more in either direction
                            // is ignored.
                            int skip = idx + 15;
                            String after = text.substring(skip);
                            String valueStr = StringRanges.substringBefore(after, '"');
                            Number valueNum = NumberParser.parseNumber(valueStr);
                            if (valueNum != null) {
                                double server = valueNum.doubleValue();
                                StreamPlaylistClient client = StreamPlaylistClient.INSTANCE;
                                server -= ((double) System.currentTimeMillis()) / 1000.0;
                                if (Math.abs(server) < 20.0) {
                                    player.seekOffset = server;
                                }
                            }
                        }
                    }
                    // The retry is posted whenever the loading flag is set, including when an
                    // earlier load set it.
                    if (player.isLoading) {
                        Handler h = player.handler;
                        RetryRunnable runnable = new RetryRunnable(player, (byte) 1);
                        h.post(runnable);
                    }
                    // Only a body that went through the rewrite is replaced by the rewritten
                    // output.
                    text = out.toString();
                }
                UriLoader inner = (UriLoader) primary;
                byte[] raw = text.getBytes(utf8);
                ByteArrayInputStream sink = new ByteArrayInputStream(Objects.requireNonNull(raw));
                return inner.load(uri, sink);
        }
    }

    /**
     * `primary` must be a holder whose own `primary` is a Context, such as the tag-7 provider;
     * each call reads the current settings and builds a new loader.
     */
    @Override
    public final Object get() {
        MultiRoleHolder factory = (MultiRoleHolder) primary;
        Context ctx = (Context) factory.primary;
        LazySupplier src = (LazySupplier) secondary;
        Settings s = (Settings) src.get();
        ContextualLoader loader = new ContextualLoader(ctx, s);
        return loader;
    }

    /**
     * Uses the X-Origin-Status header when it parses as a base-10 integer, otherwise the HTTP
     * code: a header of "404" on a 200 response gives 404. A body that cannot be read or parsed
     * gives a null JSON object instead of an error.
     */
    @Override
    public final void handleResponse(Executor2 call, Response response) {
        int resultCode;
        String statusHeader = Response.header(response, "X-Origin-Status");
        Integer parsedStatus;
        if (statusHeader != null && (parsedStatus = StringChecks.parseIntOrNull(statusHeader, 10)) != null) {
            resultCode = parsedStatus.intValue();
        } else {
            resultCode = response.code;
        }
        JSONObject jsonObj;
        try {
            Object jsonPayload;
            try {
                jsonPayload = JsonUtils.parseJson(response.body.bytes());
            } catch (Throwable parseError) {
                jsonPayload = new Failure(parseError);
            }
            jsonObj = (JSONObject) (jsonPayload instanceof Failure ? null : jsonPayload);
        } catch (Throwable ex) {
            NumberUtils.closeSafely(response, ex);
            throw ex;
        }
        // The response is closed once the body is consumed and before the update coroutine starts.
        response.close();
        AppUtils2.startCoroutine(App.scope, null, new SubscriptionUpdateLambda((FileUploader) primary, (UploadItem) secondary, resultCode, jsonObj, null), 3);
    }

    /**
     * Replaces the shared state with a fresh ErrorState built from empty path, selection and state
     * sets and an empty bundle, then notifies listeners.
     */
    @Override
    public final void onError(Throwable error) {
        AtomicReference ref = (AtomicReference) primary;
        Object ok = ErrorState.EMPTY_STATE;
        PathSpec path = PathSpec.EMPTY;
        SelectionSet sel = SelectionSet.EMPTY;
        ItemSet items = ItemSet.EMPTY;
        StateSet states = StateSet.EMPTY;
        Bundle args = Bundle.EMPTY;
        ErrorState errState = new ErrorState(false, path, sel, states, states, args);
        ref.set(errState);
        Notifier notifier = (Notifier) secondary;
        notifier.notifyListeners();
    }

    /**
     * Each call pairs the stored context with a new provider from the HTTP source factory.
     */
    @Override
    public final ValueProvider createProvider() {
        Context ctx = (Context) primary;
        HttpSourceFactory factory = (HttpSourceFactory) secondary;
        ContextProvider provider = new ContextProvider(ctx, factory.createProvider());
        return provider;
    }

    /**
     * Stores the given ErrorState in the shared reference and notifies listeners; any other
     * argument type fails at the cast.
     */
    @Override
    public final void onResult(Object objFailure) {
        ErrorState failure = (ErrorState) objFailure;
        AtomicReference ref = (AtomicReference) primary;
        ref.set(failure);
        Notifier notifier = (Notifier) secondary;
        notifier.notifyListeners();
    }

    /**
     * Counts as finished when no request or loader is registered for the key in `secondary`.
     */
    @Override
    public final boolean isFinished() {
        RequestState req = findRequest();
        RequestLoader loader = null;
        if (req != null) {
            loader = req.loader;
        }
        if (loader != null) {
            return loader.isDone();
        }
        return true;
    }

    /**
     * Like `removeQueueItem`, this does nothing unless bit 4 is set in the controller's flags, and
     * it also sends the insertion index.
     */
    public final void addQueueItemAt(QueueDescription desc, int index) {
        ControllerWrapper wrapper = (ControllerWrapper) primary;
        MediaController ctrl = wrapper.controller;
        long flags = ctrl.getFlags();
        if ((flags & 4L) == 0L) return;
        Bundle args = new Bundle();
        args.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                CommonUtilsKt.copyParcelable(desc, QueueDescription.CREATOR));
        args.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index);
        MediaController control = wrapper.controller;
        control.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", args, null);
    }

    /**
     * Clears both slots but keeps `kind`, so any method that reads a slot sees null afterwards.
     */
    public final void reset() {
        primary = null;
        secondary = null;
    }

    /**
     * Sorts the pending nodes with ByIdComparator, copies them into a reusable scratch array, and
     * clears the buffer before any layout runs, so nodes queued during the pass wait for the next
     * flush.
     */
    public final void flushPending() {
        MutableVector buffer = (MutableVector) primary;
        ByIdComparator cmp = ByIdComparator.INSTANCE;
        Object[] raw = buffer.content;
        int count = buffer.size;
        Arrays.sort(raw, 0, count, cmp);
        int len = buffer.size;
        LayoutNode[] scratch = (LayoutNode[]) secondary;
        // The scratch array grows to the larger of 16 and the pending count: 3 pending with no
        // scratch gives 16 slots, and 20 pending with a 16-slot scratch gives a new 20-slot array.
        if (scratch == null || scratch.length < len) {
            int cap = Math.max(16, len);
            scratch = new LayoutNode[cap];
        }
        // `secondary` is null while nodes are processed, so a nested flush allocates its own
        // scratch array instead of sharing this one.
        secondary = null;
        for (int i = 0; i < len; i++) {
            scratch[i] = (LayoutNode) buffer.content[i];
        }
        buffer.clear();
        // Processes from the end of the sorted order back to the start, runs only nodes still
        // flagged, and nulls each slot so the stored scratch array holds no node references.
        for (int i = len - 1; i > -1; i--) {
            LayoutNode node = scratch[i];
            if (node.flagged) {
                runPendingLayout(node);
            }
            scratch[i] = null;
        }
        secondary = scratch;
    }

    /**
     * Looks up the clipboard service from the Context in `primary` on first use and caches it in
     * `secondary`.
     */
    public final ClipboardManager getClipboardManager() {
        ClipboardManager cached = (ClipboardManager) secondary;
        if (cached == null) {
            Context ctx = (Context) primary;
            Object raw = ctx.getSystemService("clipboard");
            ClipboardManager mgr = (ClipboardManager) raw;
            secondary = mgr;
            return mgr;
        }
        return cached;
    }

    /**
     * Wraps the platform's record of the controller that sent the current command; the platform
     * expects this to be called while a session callback is being handled.
     */
    public final RemoteUserInfo getCurrentControllerInfo() {
        SessionBase base = (SessionBase) primary;
        MediaSession session = base.session;
        Object raw = session.getCurrentControllerInfo();
        MediaSessionManager.RemoteUserInfo platform = (MediaSessionManager.RemoteUserInfo) raw;
        RemoteUserInfo wrapped = new RemoteUserInfo(platform);
        return wrapped;
    }

    /**
     * The lookup runs under the flag's lock. After a ClassNotFoundException the flag stays set,
     * and this and all later calls return null without retrying. Any other lookup error becomes a
     * RuntimeException. While the flag is clear, the constructor is looked up again on every call,
     * and the instance is created outside the lock.
     */
    public final Extractor createExtractor(Object... args) {
        AtomicBoolean flagRef = (AtomicBoolean) secondary;
        Constructor ctor;
        synchronized (flagRef) {
            AtomicBoolean flag2 = (AtomicBoolean) secondary;
            if (!flag2.get()) {
                try {
                    ctor = ((ExtractorLoader) primary).loadConstructor();
                } catch (ClassNotFoundException ex) {
                    AtomicBoolean flag = (AtomicBoolean) secondary;
                    flag.set(true);
                    ctor = null;
                } catch (Exception ex2) {
                    String msg = "Error instantiating extension";
                    throw new RuntimeException(msg, ex2);
                }
            } else {
                ctor = null;
            }
        }
        if (ctor == null) {
            return null;
        }
        try {
            return (Extractor) ctor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * For tag 25 prints the simple class name of `secondary` followed by the entries from
     * `appendPair`, as in "Name{id=3, size=4}"; other tags use the default Object form.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 25:
                StringBuilder sb = new StringBuilder(100);
                Object refObj = secondary;
                String name = refObj.getClass().getSimpleName();
                sb.append(name);
                sb.append('{');
                ArrayList list = (ArrayList) primary;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object val = list.get(i);
                    String part = (String) val;
                    sb.append(part);
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                String built = sb.toString();
                return built;
            default:
                return super.toString();
        }
    }

    /**
     * Two-step lookup: the key in `secondary` maps to a message in `requestMap`, and that message
     * maps to the state in `resultMap`; null comes back if either step finds nothing.
     */
    public final RequestState findRequest() {
        OpExecutor executor = (OpExecutor) primary;
        Object key = secondary;
        Object msg = executor.requestMap.get(key);
        RequestState state = null;
        if (msg != null) {
            state = (RequestState) executor.resultMap.get(msg);
        }
        return state;
    }

    /**
     * Caches the service in `secondary` on success. When the context has no such service, the
     * message goes to Log2.stateError; if that returns, null is returned and nothing is cached, so
     * the next call asks the context again.
     */
    public final AutofillManager getAutofillManager() {
        AutofillManager mgr = (AutofillManager) secondary;
        if (mgr == null) {
            Context ctx = (Context) primary;
            Class cls = AutofillManager.class;
            Object raw = ctx.getSystemService(cls);
            AutofillManager acquired = (AutofillManager) raw;
            if (acquired != null) {
                mgr = acquired;
                secondary = mgr;
            } else {
                String msg = "Could not locate AutofillManager from context";
                Log2.stateError(msg);
                mgr = null;
            }
        }
        return mgr;
    }

    /**
     * Starts an ActionCoroutine in App.scope with the uploader, the item and the failed call.
     */
    @Override
    public final void onFailure(Executor2 call, IOException error) {
        FileUploader uploader = (FileUploader) primary;
        UploadItem item = (UploadItem) secondary;
        ActionCoroutine coroutine = new ActionCoroutine(uploader, item, call, null, (byte) 2);
        AppUtils2.startCoroutine(App.scope, null, coroutine, 3);
    }

    /**
     * Returns null when the controller reports no playback info; `volumeControlId` is read only on
     * SDK 30 and up and stays null below.
     */
    public final PlaybackInfoCompat getPlaybackInfo() {
        ControllerWrapper wrapper = (ControllerWrapper) primary;
        MediaController ctrl = wrapper.controller;
        MediaController.PlaybackInfo info = ctrl.getPlaybackInfo();
        PlaybackInfoCompat result = null;
        if (info != null) {
            int playbackType = info.getPlaybackType();
            int volumeControl = info.getVolumeControl();
            int maxVolume = info.getMaxVolume();
            int currentVolume = info.getCurrentVolume();
            String volumeControlId = null;
            if (Build.VERSION.SDK_INT >= 30) {
                volumeControlId = info.getVolumeControlId();
            }
            result = new PlaybackInfoCompat(playbackType, info.getAudioAttributes(),
                    volumeControl, maxVolume, currentVolume, volumeControlId);
        }
        return result;
    }

    /**
     * Prefers the state from the current remote source and returns whatever it gives, null
     * included. A dead or forbidden source is logged, and the platform controller's state is
     * converted instead; null comes back when that is missing too.
     */
    public final PlaybackStateCompat getPlaybackState() {
        ControllerWrapper wrapper = (ControllerWrapper) primary;
        MediaSessionStream stream = wrapper.playbackStateHolder;
        PlaybackStateSource source = stream.current();
        if (source != null) {
            try {
                return source.fetchPlaybackState();
            } catch (RemoteException ex) {
                ColorMath.logWarn("MediaControllerCompat", "Dead object in getPlaybackState.", ex);
            } catch (SecurityException ex2) {
                ColorMath.logWarn("MediaControllerCompat", "Dead object in getPlaybackState.", ex2);
            }
        }
        MediaController ctrl = wrapper.controller;
        PlaybackState rawState = ctrl.getPlaybackState();
        return rawState != null ? PlaybackStateCompat.fromPlatform(rawState) : null;
    }

    /**
     * Builds an unmodifiable copy of the map in `primary` once, under the holder's monitor; later
     * changes to `primary` are not seen until `secondary` is cleared.
     */
    public final synchronized Map snapshotMap() {
        Map cached = (Map) secondary;
        if (cached == null) {
            HashMap base = new HashMap((HashMap) primary);
            cached = Collections.unmodifiableMap(base);
            secondary = cached;
        }
        return cached;
    }
}
