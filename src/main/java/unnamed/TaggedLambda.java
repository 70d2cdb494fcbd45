/*
 * Runs one of many small callbacks chosen by a byte tag: each TaggedLambda holds a kind and a
 * target, and invoke switches on kind, casts the target and the argument to the types that branch
 * expects, then acts. Branches range from one-line forwards and state setters to larger handlers
 * for websocket JSON messages (moderation bans, raids, subscription, paint and roster updates),
 * drag and pager scrolling, connection pool cleanup and recomposer shutdown. Instances share no
 * state of their own; only static state used by some branches, such as StartGuard.started and
 * TrackedEntries.entries, is shared. If kind does not match the real types of target or argument,
 * invoke fails with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import android.view.MotionEvent;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Callback so one class can stand in for many single-argument functions; the behaviour
 * is fixed at construction by kind and cannot change afterwards because both fields are final.
 */
public final class TaggedLambda implements Callback {

    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases and any other value takes
     * the default branch.
     */
    public final byte kind;
    /**
     * Receiver or captured value for the chosen branch; its runtime type must match what that
     * branch casts it to (for kind 17 it is a Float, for kind 8 it is returned as is).
     */
    public final Object target;

    /**
     * Both constructors set only kind and target, so instances built either way behave the same
     * for the same kind and target.
     */
    public TaggedLambda(Object t, Object unused, byte kind) {
        this.kind = kind;
        this.target = t;
    }

    public TaggedLambda(Object t, byte kind) {
        this.kind = kind;
        this.target = t;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case either returns Unit.INSTANCE, a Boolean, a value computed from target, or a
        // DispatchTask6, so callers must know which kind they built to read the result.
        switch (kind) {

        /* Nullable delegate: true when absent, otherwise delegate.contains(arg). */
        case 10: {
            SessionStore sessionStore = (SessionStore) target;
            boolean result = sessionStore != null ? sessionStore.contains(arg) : true;
            return result;
        }

        case 0: {
            // Writes the incoming string into the controller's searchQuery state; the argument is
            // cast to String, so a non-string argument fails here.
            GifSearchController gifSearchController = (GifSearchController) target;
            String imageType = (String) arg;
            gifSearchController.searchQuery.setValue(imageType);
            return Unit.INSTANCE;
        }

        /* Runs the transform only for the first caller. */
        case 1: {
            // StartGuard.started is static, so the compareAndSet makes the transform run at most
            // once across all instances while the flag stays true, even if several threads call at
            // the same moment.
            SuspendMapper suspendMapper = (MapperJob) target;
            Unit unit = Unit.INSTANCE;
            if (StartGuard.started.compareAndSet(false, true)) {
                suspendMapper.transform(unit);
            }
            return unit;
        }

        case 2: {
            OverlayNode overlayNode = (OverlayNode) target;
            DrawEvent event = (DrawEvent) arg;
            // The render state and layer both come from the event's scope; nothing is drawn while
            // the node has no renderer.
            RenderState state = event.getScope().getState();
            OverlayRenderer renderer = overlayNode.renderer;
            if (renderer != null) {
                renderer.render(state, (RenderLayer) event.getScope().layer);
            }
            return Unit.INSTANCE;
        }

        case 3: {
            ValueForwarder forwarder = (ValueForwarder) target;
            ValueUpdate update = (ValueUpdate) arg;
            // The forwarder applies the update to itself before its listener sees it, so the
            // listener observes the already-updated forwarder.
            forwarder.update(update);
            Callback callback = forwarder.listener;
            if (callback != null) {
                callback.invoke(update);
            }
            return Unit.INSTANCE;
        }

        case 4: {
            EmoteManager emoteManager = (EmoteManager) target;
            String currentEmoteSet = (String) arg;
            // Stores the selected emote set name in the manager's state; no validation is done on
            // the string.
            emoteManager.emoteSet.setValue(currentEmoteSet);
            return Unit.INSTANCE;
        }

        /* Closes the connection and removes it from the pool; signals when the pool is empty. */
        case 5: {
            ConnectionPool pool = (ConnectionPool) target;
            PooledConnection connection = (PooledConnection) arg;
            // The handle is closed and then cleared so a later call for the same connection will
            // not close it a second time.
            ConnectionHandle handle = connection.handle;
            if (handle != null) {
                handle.closeConnection();
                connection.handle = null;
            }
            ObjectVector connections = pool.connections;
            Object[] items = connections.items;
            int size = connections.size;
            int index = -1;
            // Linear search by equality for the first matching entry; only that one entry is
            // removed, so a connection listed twice would leave one copy behind.
            for (int i2 = 0; i2 < size; i2++) {
                if (Intrinsics.areEqual((PoolEntry) items[i2], connection)) {
                    index = i2;
                    break;
                }
            }
            if (index >= 0) {
                connections.removeAt(index);
            }
            // Checked after the removal step whether or not the connection was found, so calling
            // this on an already-empty pool fires idleSignal again.
            if (connections.size == 0) {
                pool.idleSignal.fire();
            }
            return Unit.INSTANCE;
        }

        case 6: {
            ScopedResource outer = (ScopedResource) target;
            DisposableEffectScope scope = (DisposableEffectScope) arg;
            // Returns a DispatchTask6 built with tag 9 around the outer resource as the result
            // handed back for this effect scope.
            return new DispatchTask6(outer, (byte) 9);
        }

        case 7: {
            PinnedItem outer = (PinnedItem) target;
            DisposableEffectScope scope = (DisposableEffectScope) arg;
            // Same shape as kind 6 but wraps the pinned item with tag 11.
            return new DispatchTask6(outer, (byte) 11);
        }

        case 8: {
            Object obj = target;
            Integer id = (Integer) arg;
            // Returns the captured target whatever id is passed, so the id value has no effect on
            // the result.
            return obj;
        }

        /* Drag scrolling: the incoming delta is negated, consumed and the negated consumed part returned. */
        case 9: {
            float scrollDelta;
            DragScrollState _self = (DragScrollState) target;
            // The argument is negated into this state's direction; for example an argument of 10
            // becomes a delta of -10 and asks whether backward scrolling is possible.
            scrollDelta = -(Float) arg;

            boolean canScroll;
            if (scrollDelta < 0.0f) {
                canScroll = _self.canScrollBackward();
            } else {
                // A delta of exactly zero counts as scrollable, so it runs through the
                // pending-scroll path and comes back as zero.
                if (!(scrollDelta > 0.0f) || _self.canScrollForward()) {
                    canScroll = true;
                } else {
                    canScroll = false;
                }
            }
            if (canScroll) {
                float currentScroll;
                // Pending scroll above half a pixel at entry means an earlier drag left an
                // unapplied amount; this is reported through Log2.fail before the new delta is
                // added.
                if (!(Math.abs(_self.pendingScroll) <= 0.5f)) {
                    Log2.fail("entered drag with non-zero pending scroll");
                }
                _self.dragging = true;
                _self.pendingScroll += scrollDelta;
                // Only movements over half a pixel are applied; smaller amounts stay in
                // pendingScroll and are returned as consumed.
                if (Math.abs(_self.pendingScroll) > 0.5f) {
                    currentScroll = _self.pendingScroll;
                    // Math.round picks the whole-pixel shift, for example -10.4 becomes -10.
                    int currentX = Math.round(currentScroll);
                    // Shifts the anchor row by the rounded amount, with the direction flag
                    // inverted when the list is reversed; a null result means the row could not
                    // move that far.
                    RowAnchor row = ((RowAnchor) _self.anchorRow.getValue()).shift(currentX, !_self.reversed);
                    RowAnchor accepted = null;
                    if (row != null) {
                        RowAnchor mirror = _self.mirrorRow;
                        // With a mirror row present the move is accepted only if the mirror can
                        // shift by the same amount, and the mirror is replaced only in that case.
                        if (mirror != null) {
                            RowAnchor shiftedMirror = mirror.shift(currentX, true);
                            if (shiftedMirror != null) {
                                _self.mirrorRow = shiftedMirror;
                                accepted = row;
                            }
                        } else {
                            accepted = row;
                        }
                    }

                    if (accepted != null) {
                        _self.applyRow(accepted, _self.reversed, true);
                        _self.scrollSignal.setValue(Unit.INSTANCE);
                        // The amount passed to dispatchScroll is the movement taken out of
                        // pendingScroll by applyRow, measured as the pending value before minus
                        // after.
                        _self.dispatchScroll(currentScroll - _self.pendingScroll, accepted);
                    } else {
                        SettleJob settleJob = _self.settleJob;
                        if (settleJob != null) {
                            // When neither row moved, any running settle job is cancelled and the
                            // current row is dispatched instead.
                            settleJob.cancel();
                        }
                        _self.dispatchScroll(currentScroll - _self.pendingScroll, _self.currentRow());
                    }
                }
                // Whatever still sits in pendingScroll after applying is treated as unconsumed: it
                // is cleared and taken out of the delta. For example with delta -10 and
                // pendingScroll still -10, the delta becomes 0 and the method returns 0.
                if (!(Math.abs(_self.pendingScroll) <= 0.5f)) {
                    float remainder = _self.pendingScroll;
                    _self.pendingScroll = 0.0f;
                    scrollDelta -= remainder;
                }
            } else {
                // When scrolling is not possible in that direction nothing is consumed, so zero is
                // returned.
                scrollDelta = 0.0f;
            }
            // Negated back into the caller's direction, so the return value is the consumed part
            // of the original argument.
            return -scrollDelta;
        }

        case 11:
            // Delegates to the target's lookup with the integer argument; the argument must be an
            // Integer.
            return ((IndexLookup) target).lookup((Integer) arg);

        case 12: {
            PointsViewModel self = (PointsViewModel) target;
            DisposableEffectScope called = (DisposableEffectScope) arg;

            // refreshPending is set before refresh runs, so refresh and anything it calls already
            // see the flag as true.
            self.refreshPending = true;
            self.refresh();

            // The effect result wraps the view model in a DispatchTask6 with tag 13.
            return new DispatchTask6(self, (byte) 13);
        }

        /*
         * "mban" events: merges the room into an existing entry, or prepends a new entry and
         * keeps at most 20 entries from the last two hours.
         */
        case 13: {
            ModeratorCache moderatorCache = (ModeratorCache) target;
            MutableState moderatorList = moderatorCache.moderatorListState;
            JSONObject eventJsonObject = (JSONObject) arg;
            // Messages with any other op are ignored and the list state is left untouched.
            if (Intrinsics.areEqual(eventJsonObject.optString("op"), "mban")) {
                String broadcasterId = ModeratorCache.asString(eventJsonObject.opt("uid"));
                String channelId = ModeratorCache.asString(eventJsonObject.opt("room"));
                // Events missing either a uid or a room are dropped; asString is used for every
                // field so absent values are compared as strings.
                if (broadcasterId.length() != 0 && channelId.length() != 0) {
                    String entryId = ModeratorCache.asString(eventJsonObject.opt("id"));
                    if (entryId.length() == 0) {
                        // Without an explicit id the entry id is built from the uid, a "|" and the
                        // by_id value, so repeated bans by the same moderator on the same user
                        // merge into one entry.
                        entryId = MathUtils.concat(broadcasterId, "|",
                                ModeratorCache.asString(eventJsonObject.opt("by_id")));
                    }
                    Object countObj = eventJsonObject.opt("n");
                    // A missing or non-numeric n field counts as 0.
                    int count = countObj instanceof Number ? ((Number) countObj).intValue() : 0;

                    int existingIndex = -1;
                    int i = 0;
                    for (ModerationEntry entry : (List<ModerationEntry>) moderatorCache.getModeratorList()) {
                        if (entry.id.equals(entryId)) {
                            existingIndex = i;
                            break;
                        }
                        i++;
                    }
                    if (existingIndex >= 0) {
                        ModerationEntry existing = (ModerationEntry) moderatorCache.getModeratorList().get(existingIndex);
                        ArrayList list1 = ListUtils.toMutableList(moderatorCache.getModeratorList());
                        // Merging adds the new room to the existing room set and keeps the larger
                        // count, for example existing 3 and incoming 5 give 5; id, names, reason
                        // and timestamp keep their first values.
                        Set set2 = SetsKt.plus(existing.rooms, channelId);
                        int maxCount = Math.max(existing.count, count);
                        list1.set(existingIndex, new ModerationEntry(
                                existing.id,
                                existing.userId,
                                existing.login,
                                existing.displayName,
                                existing.moderatorName,
                                existing.moderatorId,
                                existing.reason,
                                maxCount,
                                set2,
                                existing.timestamp
                                ));
                        // The list is copied before the replacement, and the copy is published so
                        // observers of the state see a new list object.
                        moderatorList.setValue(list1);
                    } else {
                        String newName = ModeratorCache.asString(eventJsonObject.opt("disp"));
                        long currentTimestamp = System.currentTimeMillis();
                        Locale locale = Locale.ROOT;
                        // The login is lowercased with Locale.ROOT so the result does not depend
                        // on the device language.
                        String login = ModeratorCache.asString(eventJsonObject.opt("login")).toLowerCase(locale);

                        DeferredValue sharedValue = FlowHolder.flow;
                        // Display names come from cleaned display fields, with the raw login or
                        // moderator login as the second input to Names.displayName.
                        String displayName = Names.displayName(Profiles.cleanName(newName), ModeratorCache.asString(eventJsonObject.opt("login")));
                        String moderatorName = Names.displayName(Profiles.cleanName(ModeratorCache.asString(eventJsonObject.opt("by_disp"))), ModeratorCache.asString(eventJsonObject.opt("by")));
                        String moderatorId = ModeratorCache.asString(eventJsonObject.opt("by_id"));
                        // The reason is limited with StringRanges.take to 160.
                        String reason = StringRanges.take(ModeratorCache.asString(eventJsonObject.opt("reason")), 160);
                        Set set2 = Ints.setOf(channelId);
                        // The new entry is put in front of the existing list, so the newest ban
                        // comes first.
                        ArrayList finalList = ListUtils.plus(CollectionUtils2.listOf(new ModerationEntry(
                                entryId,
                                broadcasterId,
                                login,
                                displayName,
                                moderatorName,
                                moderatorId,
                                reason,
                                count,
                                set2,
                                currentTimestamp)
                                ), moderatorCache.getModeratorList());
                        ArrayList finalList2 = new ArrayList();
                        for (Object entry : finalList) {
                            // 7200000 ms is two hours; entries older than that relative to now are
                            // dropped, but only on this path, so merges into existing entries
                            // never prune the list.
                            if (currentTimestamp - ((ModerationEntry) entry).timestamp <= 7200000L) {
                                finalList2.add(entry);
                            }
                        }
                        finalList = finalList2;
                        // After age filtering the list is cut to its first 20 entries, which are
                        // the newest because new ones are prepended.
                        moderatorList.setValue(ListUtils.take(finalList, 20));
                    }
                }
            }
            return Unit.INSTANCE;
        }

        case 14: {
            PendingRequest request = (PendingRequest) target;
            Throwable cause = (Throwable) arg;
            // The request is finished with null whatever Throwable is passed.
            request.finish(null);
            return Unit.INSTANCE;
        }

        /* Reference identity check against the owner. */
        case 15:
            return ((OwnedItem) arg).owner == (ItemOwner) target;

        case 16:
            ((EventSink) target).accept((SinkEvent) arg);
            // Always reports true after handing the event to the sink.
            return true;

        case 17: {
            Float under = (Float) target;
            SliderView slider = (SliderView) arg;
            // Here the target is the captured Float and the argument is the slider, the reverse of
            // most branches.
            slider.setUnder(under);

            return Unit.INSTANCE;
        }

        case 18: {
            TrackedEntry trackedEntry = (TrackedEntry) target;
            DisposableEffectScope scope = (DisposableEffectScope) arg;
            // The entry is added to the static TrackedEntries.entries list before the effect
            // result is returned, so it is visible to other code for as long as it stays there.
            TrackedEntries.entries.add(trackedEntry);

            return new DispatchTask6(trackedEntry, (byte) 14);
        }

        /* Converts a scroll amount into a page offset relative to the current page. */
        case 19: {
            PagerGesture pagerGesture = (PagerGesture) target;
            float scrollAmount = (Float) arg;
            PagerState pager = pagerGesture.pager;
            // A zero page size gives an offset of 0 instead of dividing by zero. For example 240
            // over a page size of 100 is 2.4, rounded to 2; from page 4 the target is 6 before
            // coercePage clamps it.
            int offset = kotlin.math.MathKt.roundToInt(pager.pageSize() != 0 ? scrollAmount / pager.pageSize() : 0.0f);
            int page = pager.coercePage(pager.getCurrentPage() + offset);
            pager.scroller.scrollTo(page);
            return Unit.INSTANCE;
        }

        case 20: {
            PresenceListener outer = (PresenceListener) target;
            UserPresence user = (UserPresence) arg;
            // Forwards the presence result to the listener unchanged.
            outer.onPresence(user);
            return Unit.INSTANCE;
        }

        /* Routes websocket messages by their "op" field. */
        case 21: {
            SubscriptionBadgeManager _self = (SubscriptionBadgeManager) target;
            // The in-flight key set is read once up front and used by the paint and plus_update
            // branches to avoid launching a second save for the same key.
            HashSet hashSet = _self.getInFlightKeys();
            JSONObject payload = (JSONObject) arg;
            Unit result = Unit.INSTANCE;
            // Payloads without an op string are ignored; unknown ops fall to the default case and
            // do nothing.
            String operation = Json.optStringOrNull("op", payload);
            if (operation != null) {
                switch (operation) {
                    case "plus_self": {
                        JSONObject plusData = Json.optObjectOrNull("plus", payload);
                        if (plusData != null) {
                            JSONObject badgesData = Json.optObjectOrNull("badges", plusData);
                            if (badgesData != null) {
                                // The badge configuration is applied whenever the payload carries
                                // plus.badges, even if the user is not signed in.
                                _self.setBadgeConfig(badgesData);
                            }
                        }
                        boolean isActive = false;
                        if (_self.signedIn) {
                            JSONObject data = Json.optObjectOrNull("plus", payload);
                            if (data != null) {
                                Object isActiveData = Json.optBooleanOrNull("active", data);
                                // The overlay is enabled only when signed in and plus.active is
                                // exactly true; a missing or false value, or being signed out,
                                // turns it off.
                                isActive = Intrinsics.areEqual(isActiveData, Boolean.TRUE);
                            }
                        }
                        _self.overlayEnabled.setValue(isActive);
                        _self.persistSelfPlus();
                        // The plus object is passed on as read, so it can be null when the payload
                        // has no plus field.
                        _self.updateSubscription(Json.optObjectOrNull("plus", payload));
                        break;
                    }
                    case "plus_google": {
                        PlusSubscriptionManager plusSubscriptionManager =
                                (PlusSubscriptionManager) PlusSubscriptionManager.lazyInstance.getValue();
                        z90 pending = plusSubscriptionManager.pendingResult;
                        if (pending != null) {
                            // The pending result is cleared before it is completed, so a second
                            // plus_google message finds nothing to complete.
                            plusSubscriptionManager.pendingResult = null;
                            pending.complete(payload);
                        }
                        break;
                    }
                    case "c7who": {
                        Iterable askedNames = Json.toStringList(Json.optArrayOrNull("asked", payload));
                        List<String> queryRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(askedNames, 10));
                        Iterator<String> valueIterator = ((Iterable<String>) askedNames).iterator();
                        while (valueIterator.hasNext()) {
                            // Asked names are lowercased with Locale.ROOT so they match the
                            // lowercased keys used for users, online, roster and waiters.
                            String queryName =
                                    valueIterator.next().toLowerCase(Locale.ROOT);
                            queryRequests.add(queryName);
                        }
                        for (String queryName : queryRequests) {
                            // Every asked name gets its lookup time recorded, whether or not
                            // anyone is waiting for it.
                            _self.getUserLookupTimes().put(queryName, System.currentTimeMillis());
                        }
                        Iterable userValues = Json.toStringList(Json.optArrayOrNull("users", payload));
                        List<String> userNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userValues, 10));
                        valueIterator = ((Iterable<String>) userValues).iterator();
                        while (valueIterator.hasNext()) {
                            String userName =
                                    valueIterator.next().toLowerCase(Locale.ROOT);
                            userNames.add(userName);
                        }
                        Set<String> collectedUserSet = ListUtils.toSet(userNames);
                        Iterable onlineValues = Json.toStringList(Json.optArrayOrNull("online", payload));
                        List<String> onlineNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(onlineValues, 10));
                        valueIterator = ((Iterable<String>) onlineValues).iterator();
                        while (valueIterator.hasNext()) {
                            String onlineName =
                                    valueIterator.next().toLowerCase(Locale.ROOT);
                            onlineNames.add(onlineName);
                        }
                        Set<String> onlineUserSet = ListUtils.toSet(onlineNames);
                        JSONObject seenJson = Json.optObjectOrNull("seen", payload);
                        JSONObject seenData = seenJson == null ? new JSONObject() : seenJson;
                        // Online status is shown only when the payload has an online array and the
                        // manager is enabled; otherwise waiters get showOnline false.
                        boolean showOnline = Json.optArrayOrNull("online", payload) != null && _self.isEnabled();
                        for (String queryName : queryRequests) {
                            // Waiters are removed as they are served, so each callback list is
                            // answered once; names with no waiters are skipped.
                            List waiters = (List) _self.waiters.remove(queryName);
                            if (waiters != null) {
                                Double seenValue = Json.optDoubleOrNull(queryName, seenData);
                                double seenTimestamp = seenValue != null ? seenValue : 0.0;
                                // A user counts as known when listed in users or already present
                                // in the roster.
                                boolean known = collectedUserSet.contains(queryName) || _self.getRoster().get(queryName) != null;
                                boolean online = onlineUserSet.contains(queryName);
                                // "seen" is in seconds
                                Long seenMillis = seenTimestamp > 0.0 ? Long.valueOf((long) (seenTimestamp * 1000.0)) : null;
                                UserPresence info = new UserPresence(known, online, seenMillis, showOnline);
                                for (Callback w : (Iterable<Callback>) waiters) {
                                    // Every waiter for the name receives the same UserPresence
                                    // object.
                                    w.invoke(info);
                                }
                            }
                        }
                        JSONArray plusArray = Json.optArrayOrNull("plus", payload);
                        if (plusArray != null) {
                            List plusList = Json.toObjectList(plusArray);
                            HashMap<String, JSONObject> accountData = new HashMap<>();
                            for (JSONObject accountJson : (List<JSONObject>) plusList) {
                                String login = Json.optStringOrNull("login", accountJson);
                                if (login != null) {
                                    String id = login.toLowerCase(Locale.ROOT);
                                    // Plus records are keyed by lowercased login so they line up
                                    // with the lowercased asked names.
                                    accountData.put(id, accountJson);
                                }
                            }
                            for (String queryName : queryRequests) {
                                // Every asked name gets a roster entry and is marked known; names
                                // without a record in the plus array are passed null for the JSON.
                                _self.putRosterEntry(queryName, RosterEntry.fromPlusJson(accountData.get(queryName)), accountData.get(queryName));
                                _self.knownUsers.add(queryName);
                            }
                        }
                        break;
                    }
                    case "paint": {
                        JSONObject paintsData = Json.optObjectOrNull("paints", payload);
                        if (paintsData != null) {
                            Iterator<String> paintKeyIterator = paintsData.keys();
                            boolean paintUpdated = false;
                            while (paintKeyIterator.hasNext()) {
                                String paintKey = paintKeyIterator.next();
                                // Paint keys must parse as base-10 integers; other keys are
                                // skipped.
                                Integer numId = StringChecks.toIntOrNull(paintKey, 10);
                                if (numId != null) {
                                    JSONObject paintData = Json.optObjectOrNull(paintKey, paintsData);
                                    if (paintData != null) {
                                        JSONObject paintSpecData = Json.optObjectOrNull("spec", paintData);
                                        if (paintSpecData != null) {
                                            // Entries without a spec, or whose spec
                                            // parseBackground cannot turn into a background, are
                                            // skipped and stay pending.
                                            BackgroundSpec spec = PaintBackgroundsKt.parseBackground(paintSpecData);
                                            if (spec != null) {
                                                HashMap map = _self.paintsById;
                                                Integer versionData = Json.optIntOrNull("v", paintData);
                                                // A missing v field stores version 0.
                                                int version = versionData != null ? versionData : 0;
                                                map.put(numId, new PaintEntry(
                                                                version,
                                                                spec,
                                                                paintData
                                                        )
                                                );
                                                _self.getPendingPaintIds().remove(numId);
                                                paintUpdated = true;
                                            }
                                        }
                                    }
                                }
                            }
                            if (paintUpdated) {
                                PlusFileWriter action = new PlusFileWriter(_self, (byte) 1);
                                // The save job for paints is launched only if "paints" was not
                                // already in the in-flight set, so overlapping updates do not
                                // start a second save.
                                if (hashSet.add("paints")) {
                                    CoroutineLauncher.launch(App.scope, null, new KeyedLaunchBlock(_self, "paints", action, null, (byte) 4), 3);
                                }
                                // Listeners are notified whenever at least one paint changed, even
                                // when no new save was launched.
                                _self.changes.emitValue(result);
                            }
                        }
                        break;
                    }
                    case "plus_update": {
                        String login = Json.optStringOrNull("login", payload);
                        if (login != null) {
                            String id = login.toLowerCase(Locale.ROOT);
                            JSONObject accountJson = Json.optObjectOrNull("plus", payload);
                            // The roster entry is replaced with the payload's plus object, which
                            // may be null if the payload has none.
                            _self.putRosterEntry(id, RosterEntry.fromPlusJson(accountJson), accountJson);
                            String incomingRv = Json.optStringOrNull("rv", payload);
                            String incomingRb = Json.optStringOrNull("rb", payload);
                            if (incomingRv != null) {
                                // The new roster version is adopted only if the update was based
                                // on the version held now; for example held "a", rb "a" and rv "b"
                                // moves to "b". A mismatch requests the roster again instead.
                                if (Intrinsics.areEqual(incomingRb, _self.version)) {
                                    _self.version = incomingRv;
                                } else {
                                    _self.sendRosterRequest(true);
                                }
                            }
                            PlusFileWriter action = new PlusFileWriter(_self, (byte) 2);
                            // Like paints, only one roster save is launched while the "roster" key
                            // is in the in-flight set.
                            if (hashSet.add("roster")) {
                                CoroutineLauncher.launch(App.scope, null, new KeyedLaunchBlock(_self, "roster", action, null, (byte) 4), 3);
                            }
                        }
                        break;
                    }
                    case "c7roster": {
                        ArrayList chunks = _self.rosterChunks;
                        String rv = Json.optStringOrNull("v", payload);
                        // A missing v field gives an empty version string for updateRoster.
                        String pendingRv = rv != null ? rv : "";
                        Object sameValue = Json.optBooleanOrNull("same", payload);
                        boolean sameRoster = Intrinsics.areEqual(sameValue, Boolean.TRUE);
                        if (sameRoster) {
                            // A same reply only marks the roster unchanged and leaves chunks and
                            // rosterPart untouched.
                            _self.rosterUnchanged = true;
                        } else {
                            JSONArray plusArray = Json.optArrayOrNull("plus", payload);
                            if (plusArray != null) {
                                List plusList = Json.toObjectList(plusArray);
                                Integer partData = Json.optIntOrNull("part", payload);
                                Integer partCount = Json.optIntOrNull("parts", payload);
                                // Multi-part rosters are collected in order and applied once complete.
                                if (partData != null && partCount != null && partCount > 1) {
                                    int part = partData;
                                    if (part == 0) {
                                        chunks.clear();
                                        _self.rosterPart = 0;
                                    }
                                    // Parts must arrive in order: with 3 parts, parts 0, 1 and 2
                                    // raise rosterPart to 1, 2 and 3 and the roster is applied at
                                    // 3. A part arriving out of order discards the collected
                                    // chunks, clears rosterJob and launches a PlusBlock.
                                    if (part != _self.rosterPart) {
                                        chunks.clear();
                                        _self.rosterPart = 0;
                                        _self.rosterJob = null;
                                        CoroutineLauncher.launch(App.scope, null, new PlusBlock(_self, null, (byte) 3), 3);
                                    } else {
                                        Lists.addAll(chunks, plusList);
                                        int next = _self.rosterPart + 1;
                                        _self.rosterPart = next;
                                        if (next == partCount) {
                                            // The combined roster is passed as a copy, so clearing
                                            // chunks right after does not affect it.
                                            _self.updateRoster(pendingRv, ListUtils.toList(chunks));
                                            chunks.clear();
                                            _self.rosterPart = 0;
                                        }
                                    }
                                    break;
                                }
                                // Rosters without part information, or with at most one part, are
                                // applied directly without using chunks.
                                _self.updateRoster(pendingRv, plusList);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            return result;
        }

        case 22: {
            TouchForwarder touchForwarder = (TouchForwarder) target;
            MotionEvent motionEvent = (MotionEvent) arg;
            ((GestureHandler) touchForwarder.getHandler()).onTouchEvent(motionEvent);
            return Unit.INSTANCE;
        }

        /* Applies the animated offset and fades out by up to 35 percent. */
        case 23: {
            AnimationController animationController = (AnimationController) target;
            ViewTransform cameraState = (ViewTransform) arg;
            float offset = ((Number) animationController.value.getValue()).floatValue();
            cameraState.setTranslation(offset);
            float inputSensitivity = ((Number) animationController.value.getValue()).floatValue();
            // For example at density 2 an offset of 360 gives 360/1800 = 0.2 and alpha 0.8; an
            // offset of 900 reaches the cap and alpha is 0.65.
            cameraState.setAlpha(1.0f - Math.min(inputSensitivity / (cameraState.metrics.getDensity() * 900.0F), 0.3500F));
            return Unit.INSTANCE;
        }

        case 24: {
            PositionHolder positionHolder = (PositionHolder) target;
            Position position = (Position) arg;
            // Stores the latest position on the holder, replacing any earlier one.
            positionHolder.position = position;
            return Unit.INSTANCE;
        }

        /* "raid" events: records up to 30 recent raids and publishes a raid event. */
        case 25: {
            RaidTracker raidTracker = (RaidTracker) this.target;
            JSONObject jsonObject = (JSONObject) arg;
            // Messages whose op is not raid are ignored.
            if (Intrinsics.areEqual(Json.optStringOrNull("op", jsonObject), "raid")) {
                ArrayList list = raidTracker.recentRaids;
                String room = RaidTracker.getString("room", jsonObject);
                String src = RaidTracker.getString("src", jsonObject).toLowerCase(Locale.ROOT);
                String tgt;
                // A non-empty tgt field is used directly after lowercasing; only an empty one
                // falls back to a channel lookup.
                if (RaidTracker.getString("tgt", jsonObject).length() == 0) {
                    // Without a target login, look it up from the joined channel with this room id.
                    DeferredValue companion = ChatController.sharedAdapter;
                    ChatController session = ChatController.getInstance();
                    tgt = null;
                    // With no room id, or no joined channel whose id equals it, the target stays
                    // empty.
                    if (room.length() != 0) {
                        Collection channels = session.channels.values();
                        ChatRoom found = null;
                        for (Object value : channels) {
                            if (Intrinsics.areEqual(((ChatRoom) value).getChannelId(), room)) {
                                found = (ChatRoom) value;
                                break;
                            }
                        }
                        if (found != null) {
                            tgt = found.getChannelName();
                        }
                    }
                    if (tgt == null) {
                        tgt = "";
                    }
                } else {
                    tgt = RaidTracker.getString("tgt", jsonObject).toLowerCase(Locale.ROOT);
                }
                Iterable raiderNames = Json.toStringList(Json.optArrayOrNull("u", jsonObject));
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(raiderNames, 10));
                Iterator<String> iterator = ((Iterable<String>) raiderNames).iterator();
                while (iterator.hasNext()) {
                    String userName = iterator.next().toLowerCase(Locale.ROOT);
                    arrayList.add(userName);
                }
                List<String> raiders = arrayList;
                ArrayList users = new ArrayList();
                for (String userName : raiders) {
                    // Raider names are lowercased and empty names dropped; turning them into a set
                    // also removes duplicates.
                    if (userName.length() > 0) {
                        users.add(userName);
                    }
                }
                Set<String> raiderSet = ListUtils.toSet(users);
                // The raid is recorded only when it names a room or a target, has a source login
                // and has at least one raider.
                if (room.length() != 0 || tgt.length() != 0) {
                    if (src.length() != 0 && !raiderSet.isEmpty()) {
                        Double timestampData = Json.optDoubleOrNull("at", jsonObject);
                        double seconds = timestampData != null ? timestampData : 0.0;
                        // The at field is in seconds, so for example 1.5 becomes 1500 ms; missing
                        // or non-positive values use the current time.
                        long timestamp = seconds > 0.0 ? (long) (seconds * 1000.0) : System.currentTimeMillis();

                        Lists.removeAll(list, new TaggedPredicate((byte) 13));
                        int index = -1;
                        int i = 0;
                        for (Object entry : list) {
                            RaidEntry item = (RaidEntry) entry;
                            // An existing entry matches on the same source and either the same
                            // non-empty room id or the same non-empty target, so two empty values
                            // never count as a match.
                            if (item.sourceLogin.equals(src)
                                    && (item.roomId.equals(room) && room.length() > 0
                                        || item.targetLogin.equals(tgt) && tgt.length() > 0)) {
                                index = i;
                                break;
                            }
                            i++;
                        }
                        if (index >= 0) {
                            ((RaidEntry) list.get(index)).raiders.addAll((Collection) raiderSet);
                        } else {
                            DeferredValue sharedValue = FlowHolder.flow;
                            String displayName = Profiles.cleanName(RaidTracker.getString("disp", jsonObject));
                            list.add(new RaidEntry(
                                    room,
                                    tgt,
                                    src,
                                    displayName,
                                    timestamp,
                                    ListUtils.toMutableSet(raiderSet)
                            ));
                            // New entries are appended at the end, so removing index 0 when the
                            // list exceeds 30 drops the oldest one.
                            if (list.size() > 30) {
                                list.remove(0);
                            }
                        }
                        raiderSet.size();
                        RaidEvent event = new RaidEvent(room, tgt, raiderSet);
                        // An event is emitted for both new and merged raids, carrying only this
                        // message's raiders.
                        raidTracker.events.emitValue(event);
                        // The follow-up coroutine is launched only the first time a source is seen
                        // by this tracker, since announced keeps every source added.
                        if (raidTracker.announced.add(src)) {
                            CoroutineLauncher.launch(App.scope, null, new CoroutineBlock(src, raidTracker, null, (byte) 15), 3);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }

        case 26:
            ((kotlinx.coroutines.channels.SendChannel) target).offer(arg);
            return Unit.INSTANCE;

        /* Shuts the recomposer down once its effect job has completed. */
        case 27: {
            RecomposerCore revocable = (RecomposerCore) target;
            Throwable effectJobResult = (Throwable) arg;
            // The effect job's Throwable is attached as the cause, so whoever observes the
            // cancellation can see why the effect job ended.
            CancellationException cancellation = new CancellationException("Recomposer effect job completed");
            cancellation.initCause(effectJobResult);
            // Reading runnerJob and changing state happen under stateLock so another thread cannot
            // see a half-finished transition.
            synchronized (revocable.stateLock) {
                kotlinx.coroutines.Job effectJob = revocable.runnerJob;
                if (effectJob != null) {
                    MutableStateFlow state = revocable.state;
                    Recomposer.State shuttingDown = Recomposer.State.ShuttingDown;
                    // With a runner job still present the state moves to ShuttingDown first, the
                    // job is cancelled and pending work dropped; the completion handler registered
                    // afterwards runs once that job has finished.
                    state.setValue(shuttingDown);

                    effectJob.cancel(cancellation);
                    revocable.pendingWork = null;
                    effectJob.invokeOnCompletion(new CompletionHandler(revocable, effectJobResult, (byte) 8));
                } else {
                    // Without a runner job there is nothing to wait for, so the close cause is
                    // stored and the state goes straight to ShutDown.
                    revocable.closeCause = cancellation;
                    MutableStateFlow state = revocable.state;
                    Recomposer.State shutDown = Recomposer.State.ShutDown;
                    state.setValue(shutDown);
                }
            }
            return Unit.INSTANCE;
        }

        case 28:
            ((ConnectionHandle) target).attach((ConnectionClient) arg);
            return Unit.INSTANCE;

        default: {
            // Same check as kind 10, but the store is read from a holder each call, so replacing
            // the holder's store changes the result of later calls.
            SessionStore sessionStore = ((SessionStoreHolder) target).store;
            boolean result = true;
            if (sessionStore != null) {
                result = sessionStore.contains(arg);
            }
            return result;
        }
        }
    }
}
