/*
 * Holds two untyped public slots, first and second, whose meaning is set by whichever constructor
 * or factory filled them, and each method casts them to the pair it expects. Depending on that
 * pairing, one instance can track per-holder pre/post layout records in a ClientSet and
 * PackedList, split text with a SplitStrategy, save and restore a SavedStateController bundle,
 * walk word boundaries with a Searcher over a CharSequence, manage a Wi-Fi lock, send a Status to
 * callback maps, or send billing log events to a sink. Callers may only use the methods that match
 * how the instance was built, because slots of another type hit a ClassCastException at the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.coroutines.Job;

public final class DualHolder implements Provider, Splitter, Handle {
    /**
     * Depending on construction this is a ClientSet, SavedStateController, product id String,
     * Supplier, CharSequence, Context, Map, encoder HashMap, ClientInfo or ChannelViewModel.
     */
    public Object first;
    /**
     * The partner of first: a Config, product type, SplitStrategy, Provider, Searcher, PackedList,
     * WifiLock, Map, HashMap, MutableState, LoadState or BillingLogSink.
     */
    public Object second;

    /**
     * Pairs the controller with a Config built from it; saveState and restoreState reach the
     * controller through first.
     */
    public DualHolder(SavedStateController controller) {
        this.first = controller;
        this.second = new Config(controller, (byte) 2);
    }

    /**
     * Returns and clears one of the two records stored for a holder, chosen by mask, or returns
     * null when the holder has no entry or the bit is not set. Example: with flags 12 and mask 4,
     * flags become 8 and preInfo is returned; the entry stays because bit 8 remains. A later call
     * with mask 8 leaves flags 0, so the entry is removed, wiped and returned to the pool.
     */
    public final ItemPosition consumeAction(RecyclerViewHolder event_origin, int mask) {
        ClientSet entries = (ClientSet) this.first;
        int item = entries.indexOfKey(event_origin);
        if (item >= 0) {
            FlagEntry entry = (FlagEntry) entries.valueAt(item);
            if (entry != null) {
                int setMask = entry.flags;
                // A mask that shares no bit with the flags returns null and leaves the entry
                // untouched.
                if ((setMask & mask) != 0) {
                    entry.flags = setMask & ~mask;
                    ItemPosition target;
                    // 4 selects the pre-layout info, 8 the post-layout info
                    if (mask == 4) {
                        target = entry.preInfo;
                    } else if (mask == 8) {
                        target = entry.postInfo;
                    } else {
                        // Only a mask other than 4 or 8 that still overlaps the flags reaches this
                        // branch, and its bits were already cleared above.
                        Log2.illegalArgument("Must provide flag PRE or POST");
                        return null;
                    }
                    // 0xc covers bits 4 and 8 only, so a remaining bit 1 does not keep the entry
                    // in the map.
                    boolean valueCleared = (entry.flags & 0xc) == 0;
                    if (valueCleared) {
                        // The entry is taken out of the map and wiped before going back to the
                        // pool, so the pooled object carries no flags or stale records.
                        entries.removeAt(item);
                        entry.flags = 0;
                        entry.preInfo = null;
                        entry.postInfo = null;
                        FlagEntry.pool.release(entry);
                    }
                    return target;
                }
            }
        }
        return null;
    }

    /**
     * Clears only bit 1; a holder with no entry is ignored, and the entry is not removed here even
     * if its flags reach 0.
     */
    public final void clearPreFlag(RecyclerViewHolder event_origin) {
        FlagEntry it = (FlagEntry) ((ClientSet) this.first).get(event_origin);
        if (it == null) return;
        it.flags &= ~1;
    }

    /**
     * Reads second as the product type and first as the product id. A first_party type is reported
     * through Log2 and the method returns null without checking the id; otherwise a null id and
     * then a null type are reported the same way. A Product is built from this holder only when
     * both are present.
     */
    public final Product build() {
        String type = (String) this.second;
        if ("first_party".equals(type)) {
            Log2.illegalArgument("Serialized doc id must be provided for first party products.");
        } else {
            if ((String) this.first == null) {
                Log2.illegalArgument("Product id must be provided.");
                return null;
            }
            if (type == null) {
                Log2.illegalArgument("Product type must be provided.");
            } else {
                return new Product(this);
            }
        }
        return null;
    }

    /**
     * Empty delimiters are rejected by Preconditions2.require. A one-character delimiter such as
     * "," is matched by a SingleCharMatcher inside a CharSplitStrategy, while a longer one such as
     * ", " goes to a StringSplitStrategy that uses the whole string.
     */
    public static DualHolder ofSeparator(String delimiter) {
        Preconditions2.require(
            "The separator may not be the empty string.",
            delimiter.length() != 0
            );
        if (delimiter.length() != 1) return new DualHolder(new StringSplitStrategy(delimiter, (byte) 1));
        char delimiter_char = delimiter.charAt(0);
        return new DualHolder(new CharSplitStrategy(new SingleCharMatcher(delimiter_char, (byte) 0))
        );
    }

    public final List split(CharSequence sequence) {
        // A null sequence fails here, before the strategy is asked for an iterator.
        sequence.getClass();
        // The strategy receives this holder as well as the text, and its iterator is drained
        // completely into res.
        Iterator it = ((SplitStrategy) this.second).iterate(this, sequence);
        ArrayList res = new ArrayList();

        while (true) {
            SplitIterator original_iterator = (SplitIterator) it;
            if (!original_iterator.hasNext()) {
                // Pieces keep their iteration order, and the returned list cannot be modified.
                return Collections.unmodifiableList(res);
            }
            String it_value = (String) original_iterator.next();
            res.add(it_value);
        }
    }

    /**
     * Merges any previously restored state with a fresh bundle from each registered provider,
     * stored under that provider's key; a provider key that matches a restored key overwrites it.
     * The merged bundle is written into out under the registry key only when it is non-empty.
     */
    public final void saveState(Bundle out) {
        SavedStateController controller = (SavedStateController) this.first;
        // Starts from an empty bundle, because the array passed in has no pairs.
        Bundle bundle = BufferUtil.bundleOf(Arrays.copyOf(new HttpResponse[0], 0));
        if (controller.restoredState != null) {
            bundle.putAll((Bundle) controller.restoredState);
        }
        // Holding controller.lock means the providers map is read only while no other code holding
        // the same lock is changing it.
        synchronized (controller.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) controller.providers).entrySet()) {
                String key = (String) entry.getKey();
                Bundle state = ((BundleSaver) entry.getValue()).save();
                bundle.putBundle(key, state);
            }
        }
        if (!bundle.isEmpty()) {
            out.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }

    /**
     * Attaches the controller if it is not attached yet, then accepts restored state once and only
     * before the owner reaches STARTED. The nested bundle under the registry key becomes
     * restoredState, or null when out is null or lacks that key. isRestored is set in both cases,
     * so a second call is reported through Log2 instead.
     */
    public final void restoreState(Bundle out) {
        SavedStateController controller = (SavedStateController) this.first;
        if (!controller.isAttached) {
            controller.attach();
        }
        // Only lifecycle states ordered before STARTED may restore; later states go to the failure
        // report below.
        if (controller.owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!controller.isRestored) {
                controller.restoredState = out != null && out.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? BundleReader.read("androidx.lifecycle.BundlableSavedStateRegistry.key", out) : null;
                controller.isRestored = true;
                return;
            }
            Log2.illegalState("SavedStateRegistry was already restored.");
            return;
        }
        Asserts.failWith(controller.owner.getLifecycle().currentState, "performRestore cannot be called when owner is ");
    }

    @Override
    public final Object get() {
        // A fresh ComposedProvider is built on every call, with a new ComponentBuilder and
        // EventHelper each time; nothing is cached between calls.
        ComponentBuilder componentBuilder = new ComponentBuilder();
        EventHelper eventHelper = new EventHelper((byte) 29);
        // first must supply a Transform, and second is passed on as the inner Provider.
        Object source = ((Supplier) this.first).get();
        Provider provider = (Provider) this.second;
        Transform transform = (Transform) source;
        ProviderDispatch dispatcher = ProviderDispatch.DEFAULT;
        Object result = new ComposedProvider(
            componentBuilder,
            eventHelper,
            dispatcher,
            transform,
            provider
        );
        return result;
    }

    /**
     * Stores both slots as given with no type checks, so the pairing is fixed only by the later
     * casts.
     */
    public DualHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Used by ofSeparator: first holds Empty.INSTANCE, and second holds the strategy that split()
     * iterates.
     */
    public DualHolder(SplitStrategy strategy) {
        Empty empty = Empty.INSTANCE;
        this.second = strategy;
        this.first = empty;
    }

    /**
     * Presets by type: 8 leaves first null and second Uninitialized, which refreshToolbar reports;
     * 10 builds the ClientSet and PackedList used by the layout-record methods; 14 builds the two
     * maps dispatchStatus copies; 9 and 11 fill other pairs; any other value stores two
     * Lazies.create(null) results.
     */
    public DualHolder(byte init_type) {
        switch (init_type) {
        case 8: {
            this.second = LoadState.Uninitialized;
            break;
        }
        case 9: {
            this.first = new EventHelper((byte) 26);
            this.second = new SparseList(16);
            break;
        }
        case 10: {
            this.first = new ClientSet(0);
            this.second = new PackedList(null);
            break;
        }
        case 11: {
            this.first = new ReferenceArray(new Reference[16]);
            this.second = new ReferenceQueue();
            break;
        }
        case 14: {
            // Keys are held weakly, and each synchronizedMap locks on its own wrapper object, the
            // same object dispatchStatus synchronizes on while copying.
            this.first = Collections.synchronizedMap(new WeakHashMap<>());
            this.second = Collections.synchronizedMap(new WeakHashMap<>());
            break;
        }
        default: {
            this.first = Lazies.create(null);
            this.second = Lazies.create(null);
        }
        }
    }

    /**
     * Both slots stay null until they are assigned directly through the public fields.
     */
    public DualHolder() {

    }

    /**
     * Steps backward through Searcher boundaries until one whose following character is not
     * whitespace, and returns -1 when the searcher has no more boundaries. Example: if
     * preceding(7) gives 5 and charAt(5) is a space, the loop asks preceding(5) next.
     */
    @Override
    public final int nextStart(int start) {
        int boundary = start;
        do {
            boundary = ((Searcher) this.second).preceding(boundary);
            if (boundary == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(boundary)));
        return boundary;
    }

    /**
     * Steps forward until a boundary whose preceding character is not whitespace, which is where a
     * word ends, and returns -1 when none is left.
     */
    @Override
    public final int nextEnd(int start) {
        int boundary = start;
        do {
            boundary = ((Searcher) this.second).following(boundary);
            if (boundary == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(boundary - 1)));
        return boundary;
    }

    /**
     * Steps forward with following() until a boundary whose next character is not whitespace.
     * Reaching the text length counts as no result, so charAt is never called at length.
     */
    @Override
    public final int prevEnd(int start) {
        CharSequence charseq = (CharSequence) this.first;
        int boundary = start;
        do {
            boundary = ((Searcher) this.second).following(boundary);
            if (boundary == -1 || boundary == charseq.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charseq.charAt(boundary)));
        return boundary;
    }

    /**
     * Steps backward with preceding() until a boundary whose previous character is not whitespace.
     * A boundary of 0 counts as no result, so charAt(boundary - 1) never reads index -1.
     */
    @Override
    public final int prevStart(int start) {
        int boundary = start;
        do {
            boundary = ((Searcher) this.second).preceding(boundary);
            if (boundary == -1 || boundary == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(boundary - 1)));
        return boundary;
    }

    /**
     * Reuses the holder's entry or creates and registers one, stores h as postInfo and sets bit 8
     * so that consumeAction(holder, 8) can return it later. A repeated call overwrites postInfo.
     */
    public final void putPostHandler(RecyclerViewHolder holder, ItemPosition h) {
        ClientSet entries = (ClientSet) this.first;
        FlagEntry entry = (FlagEntry) entries.get(holder);
        if (entry == null) {
            entry = FlagEntry.obtain();
            entries.put(holder, entry);
        }
        entry.postInfo = h;
        entry.flags |= 8;
    }

    /**
     * Drops a holder completely: its slot in the PackedList is marked DELETED, then its ClientSet
     * entry is removed and recycled.
     */
    public final void removeAction(RecyclerViewHolder holder) {
        PackedList list = (PackedList) this.second;
        int count = list.size();
        // The scan runs from the end and stops at the first match, so only the last occurrence of
        // the holder is marked.
        for (int index = count - 1; index >= 0; --index) {
            if (holder == list.valueAt(index)) {
                Object[] values = list.values;
                // garbage is set only when a live value is actually marked, not when the slot was
                // already deleted.
                if (values[index] != SparseMarkers.DELETED) {
                    values[index] = SparseMarkers.DELETED;
                    list.garbage = true;
                }
                break;
            }
        }
        // A holder without an entry gives null, and nothing is returned to the pool.
        FlagEntry entry = (FlagEntry) ((ClientSet) this.first).remove(holder);
        if (entry != null) {
            entry.flags = 0;
            entry.preInfo = null;
            entry.postInfo = null;
            FlagEntry.pool.release(entry);
        }
    }

    public final void encode(EntryGroup obj, ByteArrayOutputStream outbuf) throws IOException {
        HashMap encoders = (HashMap) this.first;
        EncoderContext entryEnc = new EncoderContext(outbuf, encoders, (HashMap) this.second);
        // The lookup matches EntryGroup.class exactly as a HashMap key, so an encoder registered
        // under any other class is not used.
        Encoder encoder = (Encoder) encoders.get(EntryGroup.class);
        if (encoder == null) {
            // A missing encoder throws before encode is called on obj.
            throw new EncodingException("No encoder for " + String.valueOf(EntryGroup.class));
        }
        encoder.encode(obj, entryEnc);
    }

    /**
     * first holds the last accepted snapshot and second the published position. A null stats
     * clears both, but only when a snapshot is present. Otherwise the snapshot is replaced only if
     * position or duration differ after scaling, or if state, rate or label change. The position
     * is republished only when its scaled value differs. Example: 12.34 and 12.36 both scale to
     * 123, so a change in that range alone is ignored.
     */
    public final void updatePosition(PositionSnapshot stats) {
        MutableState positionState = (MutableState) this.second;
        MutableState mutable = (MutableState) this.first;
        if (stats == null) {
            if ((PositionSnapshot) mutable.getValue() != null) {
                mutable.setValue(null);
                positionState.setValue(null);
                return;
            }
            return;
        }
        Double position = stats.position;
        PositionSnapshot current = (PositionSnapshot) mutable.getValue();
        if (current == null || !Intrinsics.areEqual(DualHolder.scaleToInt(current.position), DualHolder.scaleToInt(position)) || !Intrinsics.areEqual(DualHolder.scaleToInt(current.duration), DualHolder.scaleToInt(stats.duration)) || current.state != stats.state || current.rate != stats.rate || !Intrinsics.areEqual(current.label, stats.label)) {
            mutable.setValue(stats);
            if (!Intrinsics.areEqual(DualHolder.scaleToInt((Double) positionState.getValue()), DualHolder.scaleToInt(position))) {
                positionState.setValue(position);
            }
        }
    }

    /**
     * Multiplies by 10 and truncates toward zero: 12.39 gives 123 and -0.05 gives 0. Values
     * outside the int range clamp to its limits. Null stays null, and Intrinsics.areEqual treats
     * two nulls as equal.
     */
    public static final Integer scaleToInt(Double input) {
        if (input != null) {
            return (int) (input.doubleValue() * 10.0);
        }
        return null;
    }

    /**
     * Reports through Checks2 while second is still Uninitialized. It then does nothing unless
     * first is an active ChannelViewModel. A coroutine starts only when there is no job or the
     * last one has finished, and only if NodeLocals yields an ActionHandler. The new job is
     * stored, so a call made while it runs starts nothing.
     */
    public final void refreshToolbar() {
        if ((LoadState) this.second == LoadState.Uninitialized) {
            Checks2.error("ToolbarRequester is not initialized.");
        }
        ChannelViewModel channelViewModel = (ChannelViewModel) this.first;
        if (channelViewModel == null || !channelViewModel.active) {
            return;
        }
        Job job = channelViewModel.job;
        if (job == null || !job.isActive()) {
            ActionHandler handler = (ActionHandler) NodeLocals.read(channelViewModel, ActionKeys.KEY);
            if (handler != null) {
                channelViewModel.job = AppUtils2.startCoroutine(channelViewModel.getScope(), null, new EmoteLoadCoroutine(channelViewModel, handler, null, (byte) 6), 1);
            }
        }
    }

    /**
     * Creates the lock on the first enabled call, holds it only while both enabled and stayAwake
     * are true, and releases it otherwise. If the permission or the WifiManager is missing, second
     * stays null, so later enabled calls retry creation and disabling calls return early.
     */
    public final void updateWifiLock(boolean enabled, boolean stayAwake) {
        Context context = (Context) this.first;
        if (enabled && (WifiManager.WifiLock) this.second == null) {
            // checkSelfPermission returns 0 only for PERMISSION_GRANTED.
            if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                PlayerLog.warn("WifiLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager == null) {
                PlayerLog.warn("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.");
                return;
            }
            WifiManager.WifiLock lock = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager");
            this.second = lock;
            // Without reference counting, one release() undoes any number of acquire() calls, so
            // repeated enabled updates do not stack.
            lock.setReferenceCounted(false);
        }
        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.second;
        if (wifiLock == null) {
            return;
        }
        if (enabled && stayAwake) {
            wifiLock.acquire();
            return;
        }
        wifiLock.release();
    }

    /**
     * Copies each map while holding that map's lock, then iterates the copies, so callbacks run
     * without the locks held and changes made during dispatch do not disturb iteration.
     */
    public final void dispatchStatus(boolean force, Status status) {
        HashMap pending;
        synchronized ((Map) this.first) {
            pending = new HashMap<>((Map) this.first);
        }
        HashMap callbacks;
        synchronized ((Map) this.second) {
            callbacks = new HashMap<>((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            // only entries flagged true are notified unless forced
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            Asserts.fail();
            return;
        }
        // Each callback whose flag is true, or every callback when force is set, receives
        // onFailure with an ApiException that wraps status.
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            ((ResultSource) entry.getKey()).onFailure(new ApiException(status));
        }
    }

    /**
     * Builds a type-4 PurchaseEvent marked as a billing-result update. When a token is given, it
     * attaches a BillingResult with the token's code and message. The event is wrapped with
     * first's ClientInfo in a BillingLogEvent and handed to the sink in second. A non-zero
     * timestamp goes into a rebuilt ClientInfo, and the first slot is not reassigned. Any
     * Throwable is logged and swallowed, so logging never throws to the caller.
     */
    public final void logPurchase(BillingToken token, long timestamp) {
        try {
            EventBuilder eventBuilder = PurchaseEvent.newBuilder();
            // Every direct write to a builder's instance here comes right after copyOnWrite(); new
            // fields should keep that pairing.
            eventBuilder.copyOnWrite();
            PurchaseEvent.setType((PurchaseEvent) eventBuilder.instance, 4);
            PurchaseEventType eventType = PurchaseEventType.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            eventBuilder.copyOnWrite();
            PurchaseEvent.setEventType((PurchaseEvent) eventBuilder.instance, eventType);
            if (token != null) {
                EventBuilder resultBuilder = BillingResult.newBuilder();
                int responseCode = token.responseCode;
                resultBuilder.copyOnWrite();
                BillingResult.setResponseCode((BillingResult) resultBuilder.instance, responseCode);
                String debugMessage = token.debugMessage;
                resultBuilder.copyOnWrite();
                BillingResult.setDebugMessage((BillingResult) resultBuilder.instance, debugMessage);
                eventBuilder.copyOnWrite();
                PurchaseEvent.setResult((PurchaseEvent) eventBuilder.instance, (BillingResult) resultBuilder.build());
            }
            BillingLogEventBuilder logBuilder = BillingLogEvent.newBuilder();
            ClientInfo clientInfo = (ClientInfo) this.first;
            if (timestamp != 0L) {
                ClientInfoBuilder infoBuilder = (ClientInfoBuilder) clientInfo.toBuilder();
                infoBuilder.setTimestamp(timestamp);
                clientInfo = (ClientInfo) infoBuilder.build();
            }
            logBuilder.setClientInfo(clientInfo);
            logBuilder.copyOnWrite();
            BillingLogEvent.setEvent((BillingLogEvent) logBuilder.instance, (PurchaseEvent) eventBuilder.build());
            BillingLogEvent event = (BillingLogEvent) logBuilder.build();
            ((BillingLogSink) this.second).logResult(event);
            return;
        }
        catch (Throwable throwable) {
            Logger.warn("BillingLogger", "Unable to log.", throwable);
            return;
        }
    }

    /**
     * Uses the same pipeline as logPurchase, but with type 2, marked as a purchase and carrying
     * action. The stored ClientInfo is used as it is, with no timestamp.
     */
    public final void logEvent(PurchaseAction action) {
        try {
            BillingLogEventBuilder logBuilder = BillingLogEvent.newBuilder();
            logBuilder.setClientInfo((ClientInfo) this.first);
            EventBuilder eventBuilder = PurchaseEvent.newBuilder();
            eventBuilder.copyOnWrite();
            PurchaseEvent.markPurchase((PurchaseEvent) eventBuilder.instance);
            eventBuilder.copyOnWrite();
            PurchaseEvent.setType((PurchaseEvent) eventBuilder.instance, 2);
            eventBuilder.copyOnWrite();
            PurchaseEvent.setPurchaseAction((PurchaseEvent) eventBuilder.instance, action);
            logBuilder.copyOnWrite();
            BillingLogEvent.setEvent((BillingLogEvent) logBuilder.instance, (PurchaseEvent) eventBuilder.build());
            BillingLogEvent event = (BillingLogEvent) logBuilder.build();
            ((BillingLogSink) this.second).logResult(event);
            return;
        }
        catch (Throwable throwable) {
            Logger.warn("BillingLogger", "Unable to log.", throwable);
            return;
        }
    }
}
