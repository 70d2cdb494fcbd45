/*
 * Keeps one websocket to the 7TV event API and routes its events either to listeners registered by
 * key or to the shared emote-set and cosmetics caches. register records what each key wants (an
 * emote set, a user, a Twitch channel) and buildSubscriptions turns all of those records into
 * keyed subscription requests. syncSubscriptions diffs that wanted set against sentSubscriptions;
 * it opens a socket first if none exists and sends nothing until a hello frame (op 1) has set
 * sessionId. handleMessage takes each parsed frame: op 0 carries events, op 1 starts a session and
 * resends everything, and op 4 or 7 drops the socket. disconnect clears the session state and,
 * while subscriptions are still wanted, schedules a reconnect with jittered backoff; connect picks
 * either the direct endpoint or a mirror route.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class SevenTvEventSocket {
    public static final DeferredValue deferred = new DeferredValue(new ResourceFactory((byte) 0));
    public Socket2 socket;
    /**
     * What each registered key wants. This map is the only input to buildSubscriptions and is also
     * used to route user.update and emote_set.update events back to handlers.
     */
    public final HashMap subscriptionInfos = new HashMap();
    /**
     * The callback per registered key, invoked with the event type and its JSON body. Its keys
     * match subscriptionInfos.
     */
    public final HashMap handlers = new HashMap();
    /**
     * An empty value means no session yet, so syncSubscriptions sends nothing. connect and
     * disconnect reset it; op 1 sets it.
     */
    public String sessionId = "";
    /**
     * The server heartbeat interval in seconds, never below 10 once op 1 has set it, and 45 until
     * then.
     */
    public double heartbeatSeconds = 45.0d;
    /**
     * The subscriptions already sent on the current socket, keyed the same way as
     * buildSubscriptions. It is cleared on connect, on disconnect and on hello, so the next sync
     * resends everything.
     */
    public final HashMap sentSubscriptions = new HashMap();
    /**
     * Set by the first register call, so the listener task of EventSocketTask kind 3 is launched
     * only once.
     */
    public boolean listening;
    /**
     * The time of the first disconnect since the last hello. It is kept across repeated failures
     * and cleared by op 1.
     */
    public Long disconnectedAtMillis;
    public Job reconnectJob;
    public Job syncJob;
    /**
     * Launched on the first connect and reused afterwards. connect only starts one while this is
     * null.
     */
    public Job watchdogJob;
    public long sessionStartMillis;
    /**
     * Set at connect to the same time as sessionStartMillis and exposed through
     * getLastHeartbeatAt.
     */
    public long connectTimeMillis;
    /**
     * The exponent for disconnect's backoff. A successful hello resets it to 0.
     */
    public int reconnectAttempts;
    /**
     * Whether the current socket goes through the mirror route. It tells MirrorController which
     * route succeeded (on hello) or failed (on a failed disconnect).
     */
    public boolean useProxy;

    public SevenTvEventSocket() {
        // Starts EventSocketTask kind 0 on the app scope as soon as the object exists.
        CoroutineLauncher.launch(App.scope, null, new EventSocketTask(this, null, (byte) 0), 3);
    }

    // Keys a subscription by its type and its sorted condition entries.
    public static final void addSubscription(HashMap hashMap, String type, Map condition) {
        // Because the key is built from the content, two listeners asking for the same type and
        // condition produce one entry, since the second put overwrites the first. That lets
        // syncSubscriptions match sent entries against wanted ones by key.
        String conditionKey = ListUtils.joinToString(ListUtils.toList((Iterable) condition.keySet()), ",", null, null, new KeyMapper(condition, (byte) 6), 30);
        hashMap.put(type + "|" + conditionKey, new Subscription(type, condition));
    }

    /**
     * Cancels any pending reconnect timer before the early return, so a timer cannot open a second
     * socket later. With a socket already open, that cancel is the only effect.
     */
    public final void connect() {
        Job pendingReconnect = this.reconnectJob;
        if (pendingReconnect != null) {
            pendingReconnect.cancel(null);
        }
        this.reconnectJob = null;
        if (this.socket != null) {
            return;
        }
        LazyValue deferredValue = MirrorController.instance;
        MirrorController mirrorController = (MirrorController) deferredValue.getValue();
        mirrorController.getClass();
        // The default route is the direct endpoint with no Authorization header and useProxy off.
        SocketEndpoint socketEndpoint = new SocketEndpoint("wss://events.7tv.io/v3?app=jalnonex-plus-android&version=1.0.18", null, false);
        double now = ClientClock.clientTime();
        MirrorPass currentPass = mirrorController.pass;
        // The mirror is considered only when MirrorController allows it, a pass exists, and now
        // minus lastHold exceeds 60.
        if (mirrorController.canMirror() && currentPass != null && !(now - mirrorController.lastHold <= 60.0d)) {
            ChannelState channelState = (ChannelState) mirrorController.channelStates.get("7tv.io");
            // A missing 7tv.io channel state counts as 0, which is never later than now, so it
            // does not block.
            boolean blocked = (channelState != null ? channelState.stickyUntil : 0.0d) > now;
            // The mirror is used when first is set, the mute is still running, or the channel
            // state is sticky past now. Otherwise the direct endpoint stays.
            if (mirrorController.first || mirrorController.muteUntil > now || blocked) {
                // Swaps the mirror base URL's scheme for the websocket one (https to wss, http to
                // ws) before appending the mirrored path. The pass token is sent as a Bearer
                // header.
                String mirrorWsUrl = StringChecks.replace(StringChecks.replace(MirrorController.mirrorServerUrl(), "https://", "wss://"), "http://", "ws://");
                socketEndpoint = new SocketEndpoint(mirrorWsUrl.concat("/mirror/ws/events.7tv.io/v3?app=jalnonex-plus-android&version=1.0.18"),
                        "Bearer ".concat(currentPass.token), true);
            }
        }
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        httpRequestBuilder.setUrl((String) socketEndpoint.url);
        String authorization = (String) socketEndpoint.authorization;
        if (authorization != null) {
            httpRequestBuilder.addHeader("Authorization", authorization);
        }
        this.useProxy = socketEndpoint.useProxy;
        // The session is reset before opening, so nothing is subscribed until this socket's hello
        // arrives.
        this.sessionId = "";
        this.sentSubscriptions.clear();
        this.sessionStartMillis = System.currentTimeMillis();
        this.connectTimeMillis = System.currentTimeMillis();
        // Frames and failures for this socket are delivered to KindedListener kind 1, which holds
        // this instance.
        this.socket = HttpClientCalls.getShared(HttpClient.INSTANCE).openSocket(new HttpRequest(httpRequestBuilder), new KindedListener(this, (byte) 1));
        // The watchdog is started on the first connect only and keeps running across reconnects.
        if (this.watchdogJob == null) {
            this.watchdogJob = CoroutineLauncher.launch(App.scope, null, new EventSocketTask(this, null, (byte) 1), 3);
        }
    }

    /**
     * Does nothing when no socket is open, so repeated calls for the same socket schedule at most
     * one reconnect.
     */
    public final void disconnect(boolean markFailed) {
        Socket2 currentSocket = this.socket;
        if (currentSocket == null) {
            return;
        }
        // A failed route is reported to MirrorController, marking either the mirror or the direct
        // path according to useProxy.
        if (markFailed) {
            LazyValue deferredValue = MirrorController.instance;
            MirrorController mirrorController = (MirrorController) deferredValue.getValue();
            mirrorController.updateTimeout(this.useProxy, false);
        }
        // The field is nulled before close, so any later disconnect returns early and connect will
        // open a fresh socket. Close code 1001 is the standard "going away" code.
        this.socket = null;
        this.sessionId = "";
        this.sentSubscriptions.clear();
        currentSocket.close(null, 1001);
        // Only the first failure in a chain sets this time, so op 1's 10-second check measures the
        // whole outage.
        if (this.disconnectedAtMillis == null) {
            this.disconnectedAtMillis = Long.valueOf(System.currentTimeMillis());
        }
        if (!buildSubscriptions().isEmpty()) {
            // Exponential backoff capped at 60, with random jitter.
            double min = Math.min(60.0d, Math.pow(2.0d, this.reconnectAttempts));
            // For example, with 3 earlier attempts the base is 8 and the delay falls between 4 and
            // 12. From 6 attempts on, the base is capped at 60, giving 30 to 90.
            double backoffDelay = Random2.instance.nextDouble(0.5d, 1.5d) * min;
            this.reconnectAttempts++;
            // DelayedActionCoroutine kind 2 runs after backoffDelay. When nothing is wanted, no
            // reconnect is scheduled and the socket stays closed.
            this.reconnectJob = CoroutineLauncher.launch(App.scope, null, new DelayedActionCoroutine(backoffDelay, this, null, (byte) 2), 3);
        }
    }

    /**
     * A missing d becomes an empty object. A missing op becomes -1, which matches no branch, so
     * the frame is ignored.
     */
    public final void handleMessage(JSONObject message) {
        JSONObject data = JsonUtils.getObject("d", message);
        if (data == null) {
            data = new JSONObject();
        }
        Integer opValue = JsonUtils.getInteger("op", message);
        int op;
        if (opValue != null) {
            op = opValue.intValue();
        } else {
            op = -1;
        }
        HashMap handlerMap = this.handlers;
        HashMap infoMap = this.subscriptionInfos;
        // op 0 is an event whose d holds a type and a body. Unlisted types fall to the default
        // case and are dropped.
        if (op == 0) {
            String type = JsonUtils.getString("type", data);
            if (type == null) {
                type = "";
            }
            JSONObject body = JsonUtils.getObject("body", data);
            if (body == null) {
                body = new JSONObject();
            }
            switch (type) {
                case "cosmetic.create":
                case "entitlement.create":
                case "entitlement.delete":
                // These types update shared caches instead of per-key handlers. After the hash
                // checks, only emote_set.create, entitlement.create and entitlement.delete do any
                // work.
                case "emote_set.create": {
                    DeferredValue deferredValue = EmoteSetStore.deferred;
                    EmoteSetStore emoteSetStore = (EmoteSetStore) deferredValue.getValue();
                    HashMap membership = emoteSetStore.membership;
                    HashMap emoteSets = emoteSetStore.emoteSets;
                    JSONObject payload = JsonUtils.getObject("object", body);
                    if (payload == null) {
                        payload = new JSONObject();
                    }
                    int hashCode = type.hashCode();
                    if (hashCode != 205582639) {
                        if (hashCode != 118299869) {
                            if (hashCode != 135135628 || !type.equals("entitlement.delete")) {
                                return;
                            }
                        } else if (!type.equals("entitlement.create")) {
                            return;
                        }
                    } else {
                        if (type.equals("emote_set.create")) {
                            Integer flagsValue = JsonUtils.getInteger("flags", payload);
                            int flags;
                            if (flagsValue != null) {
                                flags = flagsValue.intValue();
                            } else {
                                flags = 0;
                            }
                            String setId = JsonUtils.getString("id", payload);
                            // A set is added only with a valid id, flags containing 4 or 8, and no
                            // existing entry. For example, flags 8 adds a non-personal set, 4 adds
                            // a personal one, and 1 adds nothing.
                            if (setId != null && EmoteSetStore.isValidId(setId) && (flags & 12) != 0 && emoteSets.get(setId) == null) {
                                HashMap members = new HashMap();
                                boolean personal = (flags & 4) != 0;
                                String name = JsonUtils.getString("name", payload);
                                if (name == null) {
                                    name = "";
                                }
                                emoteSets.put(setId, new EmoteSet(members, personal, name));
                            }
                        }
                        return;
                    }
                    // For an entitlement, ref_id names the granted item and the owner is found
                    // through the user's platform connections.
                    String refId = JsonUtils.getString("ref_id", payload);
                    if (refId == null) {
                        refId = "";
                    }
                    JSONObject user = JsonUtils.getObject("user", payload);
                    // The first connection whose platform is TWITCH is taken. With no user or no
                    // such connection, userId stays null.
                    Iterator it = JsonUtils.toList(user != null ? JsonUtils.getArray("connections", user) : null).iterator();
                    Object twitchConnectionValue = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(JsonUtils.getString("platform", (JSONObject) next), "TWITCH")) {
                            twitchConnectionValue = next;
                            break;
                        }
                    }
                    JSONObject twitchConnection = (JSONObject) twitchConnectionValue;
                    String userId;
                    if (twitchConnection != null) {
                        // The connection id may arrive as text or as a number. A number becomes
                        // its decimal string, so 123 becomes "123".
                        userId = JsonUtils.getString("id", twitchConnection);
                        if (userId == null) {
                            Long numericId = JsonUtils.getLong("id", twitchConnection);
                            if (numericId != null) {
                                userId = String.valueOf(numericId.longValue());
                            } else {
                                userId = null;
                            }
                        }
                    } else {
                        userId = null;
                    }
                    // Only non-empty, all-digit Twitch ids are accepted.
                    if (userId != null && userId.length() != 0) {
                        boolean allDigits = true;
                        for (int i = 0; i < userId.length(); i++) {
                            if (!Character.isDigit(userId.charAt(i))) {
                                allDigits = false;
                                break;
                            }
                        }
                        if (!allDigits) {
                            userId = null;
                        }
                    } else {
                        userId = null;
                    }
                    // No cache is touched unless ref_id is valid and a digit-only Twitch id was
                    // found.
                    if (!EmoteSetStore.isValidId(refId) || userId == null) {
                        return;
                    }
                    String kind = JsonUtils.getString("kind", payload);
                    if (kind == null) {
                        return;
                    }
                    int kindHash = kind.hashCode();
                    // EMOTE_SET entitlements edit the user's list of set ids. The list is edited
                    // on a copy and then stored back.
                    if (kindHash == 461933787 && kind.equals("EMOTE_SET")) {
                        List list = (List) membership.get(userId);
                        List existing = list == null ? EmptyLists.INSTANCE : list;
                        ArrayList updated = new ArrayList(existing);
                        // create appends refId only if it is absent, then evicts that set from the
                        // store. delete removes the entries that IdMatcher accepts for refId.
                        if (type.equals("entitlement.create")) {
                            if (!updated.contains(refId)) {
                                updated.add(refId);
                            }
                            emoteSetStore.evict(refId);
                        } else {
                            ListUtils2.removeIf(updated, new IdMatcher(refId, (byte) 13));
                        }
                        // A user left with no sets is removed from the map rather than kept with
                        // an empty list.
                        if (updated.isEmpty()) {
                            membership.remove(userId);
                        } else {
                            membership.put(userId, ListUtils.toList(updated));
                        }
                        // Listeners are notified for this user on every EMOTE_SET entitlement,
                        // even when the list ended up unchanged.
                        emoteSetStore.notifyChanged(Collections.singletonList(userId));
                    } else if (kindHash == 75890750 && kind.equals("PAINT")) {
                        SevenTvCosmeticsCache cosmeticsCache = SevenTvCosmeticsCache.getInstance();
                        String paintId;
                        // create sets the paint to refId. delete clears it only if it was the
                        // user's current paint; otherwise the current paint is kept. For example,
                        // current p1 and delete p2 keeps p1, while delete p1 gives null.
                        if (type.equals("entitlement.create")) {
                            paintId = refId;
                        } else {
                            paintId = null;
                        }
                        HashMap paints = cosmeticsCache.getPaints();
                        HashMap lastFetchTimes = cosmeticsCache.getLastFetchTimes();
                        HashMap userCache = cosmeticsCache.userCache;
                        NamePair current = (NamePair) userCache.get(userId);
                        String previousPaint;
                        if (current != null) {
                            previousPaint = current.paintId;
                        } else {
                            previousPaint = null;
                        }
                        if (paintId == null) {
                            if (Intrinsics.areEqual(previousPaint, refId)) {
                                paintId = null;
                            } else {
                                paintId = previousPaint;
                            }
                        }
                        NamePair latest = (NamePair) userCache.get(userId);
                        // The badge is read back from the cached entry, so a paint change keeps
                        // the user's badge.
                        String badge = latest != null ? latest.badgeId : null;
                        long currentTimeMillis = System.currentTimeMillis();
                        userCache.put(userId, new NamePair(currentTimeMillis, paintId, badge));
                        lastFetchTimes.put(userId, Long.valueOf(System.currentTimeMillis()));
                        // The fetch-time map is cleared wholesale once it passes 20000 entries,
                        // which keeps its size bounded.
                        if (lastFetchTimes.size() > 20000) {
                            lastFetchTimes.clear();
                        }
                        // A paint id with no loaded paint is handed to queueAsset.
                        if (paintId != null && paints.get(paintId) == null) {
                            cosmeticsCache.queueAsset(paintId);
                        }
                        // The update flow fires only when the paint actually changed and is either
                        // cleared or already loaded.
                        if (!Intrinsics.areEqual(paintId, previousPaint) && (paintId == null || paints.get(paintId) != null)) {
                            cosmeticsCache.getUpdateFlow().tryEmit(Unit.INSTANCE);
                        }
                    } else if (kindHash == 62956419 && kind.equals("BADGE")) {
                        SevenTvCosmeticsCache cosmeticsCache = SevenTvCosmeticsCache.getInstance();
                        String badgeId;
                        if (type.equals("entitlement.create")) {
                            badgeId = refId;
                        } else {
                            badgeId = null;
                        }
                        HashMap badges = cosmeticsCache.getBadges();
                        HashMap userCache = cosmeticsCache.userCache;
                        NamePair current = (NamePair) userCache.get(userId);
                        String previousBadge;
                        if (current != null) {
                            previousBadge = current.badgeId;
                        } else {
                            previousBadge = null;
                        }
                        if (badgeId == null) {
                            if (Intrinsics.areEqual(previousBadge, refId)) {
                                badgeId = null;
                            } else {
                                badgeId = previousBadge;
                            }
                        }
                        NamePair latest = (NamePair) userCache.get(userId);
                        String paint = latest != null ? latest.paintId : null;
                        long currentTimeMillis = System.currentTimeMillis();
                        userCache.put(userId, new NamePair(currentTimeMillis, paint, badgeId));
                        cosmeticsCache.getLastFetchTimes().put(userId, Long.valueOf(System.currentTimeMillis()));
                        if (badgeId != null && badges.get(badgeId) == null) {
                            cosmeticsCache.queueAsset(badgeId);
                        }
                        if (!Intrinsics.areEqual(badgeId, previousBadge) && (badgeId == null || badges.get(badgeId) != null)) {
                            cosmeticsCache.emitUserChanges(Collections.singleton(userId));
                        }
                    }
                    return;
                }
                // Forwards the event to the handler of every key whose registered user id equals
                // the body's id. A key without a handler is skipped.
                case "user.update": {
                    String updatedUserId = JsonUtils.getString("id", body);
                    Set entrySet = infoMap.entrySet();
                    entrySet.getClass();
                    for (Object item : ListUtils.toList(entrySet)) {
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();
                        String subscribedUserId = ((SubscriptionInfo) entry.getValue()).userId;
                        if (subscribedUserId != null && subscribedUserId.equals(updatedUserId)) {
                            Function2 handler = (Function2) handlerMap.get(key);
                            if (handler != null) {
                                handler.invoke(type, body);
                            }
                        }
                    }
                    return;
                }
                // Forwarded to every key watching this set id. The shared store is updated
                // directly only when no key matched.
                case "emote_set.update": {
                    String updatedSetId = JsonUtils.getString("id", body);
                    boolean matched = false;
                    Set entrySet = infoMap.entrySet();
                    entrySet.getClass();
                    for (Object item : ListUtils.toList(entrySet)) {
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();
                        String subscribedSetId = ((SubscriptionInfo) entry.getValue()).emoteSetId;
                        if (subscribedSetId != null && subscribedSetId.equals(updatedSetId)) {
                            Function2 handler = (Function2) handlerMap.get(key);
                            if (handler != null) {
                                handler.invoke(type, body);
                            }
                            matched = true;
                        }
                    }
                    if (!matched) {
                        DeferredValue deferredValue = EmoteSetStore.deferred;
                        EmoteSetStore emoteSetStore = (EmoteSetStore) deferredValue.getValue();
                        HashMap emoteSets = emoteSetStore.emoteSets;
                        String setId = JsonUtils.getString("id", body);
                        if (setId != null) {
                            EmoteSet set = (EmoteSet) emoteSets.get(setId);
                            if (set != null) {
                                // When diffEmotes reports a change, every user whose membership
                                // list contains the set is notified. When it reports removal, the
                                // set is dropped and evicted.
                                MergeResult diffEmotes = AppUtils.diffEmotes(set.members, body);
                                if (diffEmotes.changed) {
                                    HashMap membership = emoteSetStore.membership;
                                    LinkedHashMap affectedUsers = new LinkedHashMap();
                                    for (Map.Entry entry : (Set<Map.Entry>) membership.entrySet()) {
                                        if (((List) entry.getValue()).contains(setId)) {
                                            affectedUsers.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                    emoteSetStore.notifyChanged(ListUtils.toList((Iterable) affectedUsers.keySet()));
                                }
                                if (diffEmotes.removed) {
                                    emoteSets.remove(setId);
                                    emoteSetStore.evict(setId);
                                }
                            }
                        }
                    }
                    return;
                }
                default:
                    return;
            }
        }
        // op 1 is the hello. It opens the session, resets backoff, reports the route as working
        // and resends every subscription.
        if (op == 1) {
            String receivedSessionId = JsonUtils.getString("session_id", data);
            if (receivedSessionId == null) {
                // A missing session id becomes "?" so sessionId is non-empty and syncSubscriptions
                // is no longer blocked.
                receivedSessionId = "?";
            }
            this.sessionId = receivedSessionId;
            Double interval = JsonUtils.getDouble("heartbeat_interval", data);
            // The interval is divided by 1000. For example, 30000 gives 30, 5000 is raised to the
            // floor of 10, and a missing value gives 45.
            this.heartbeatSeconds = Math.max(10.0d, (interval != null ? interval.doubleValue() : 45000.0d) / 1000.0d);
            this.reconnectAttempts = 0;
            LazyValue deferredValue = MirrorController.instance;
            MirrorController mirrorController = (MirrorController) deferredValue.getValue();
            mirrorController.updateTimeout(this.useProxy, true);
            // sent is cleared again so the sync below sends every wanted subscription on this new
            // session.
            this.sentSubscriptions.clear();
            syncSubscriptions();
            Long disconnectedAt = this.disconnectedAtMillis;
            // If the outage since the first disconnect exceeded 10 seconds, each registered key's
            // handler gets a c7.reload event with an empty body. A first connect or a shorter gap
            // triggers none.
            if (disconnectedAt != null && System.currentTimeMillis() - disconnectedAt.longValue() > 10000) {
                Set keySet = infoMap.keySet();
                keySet.getClass();
                Iterator keys = ListUtils.toList(keySet).iterator();
                while (keys.hasNext()) {
                    Function2 handler = (Function2) handlerMap.get((String) keys.next());
                    if (handler != null) {
                        handler.invoke("c7.reload", new JSONObject());
                    }
                }
            }
            this.disconnectedAtMillis = null;
            buildSubscriptions().size();
            return;
        }
        // op 4 and op 7 drop the socket without reporting the route as failed. disconnect then
        // schedules the reconnect if anything is still wanted.
        if (op == 4 || op == 7) {
            disconnect(false);
        }
    }

    /**
     * Makes the server's subscriptions match buildSubscriptions. Keys no longer wanted get an
     * unsubscribe (op 36) and new keys get a subscribe (op 35), and sentSubscriptions records each
     * change.
     */
    public final void syncSubscriptions() {
        HashMap wanted = buildSubscriptions();
        if (!wanted.isEmpty()) {
            // Subscriptions are wanted again, so any pending idle close is cancelled.
            Job pendingSync = this.syncJob;
            if (pendingSync != null) {
                pendingSync.cancel(null);
            }
            this.syncJob = null;
            // Without a socket this only connects. The subscriptions go out later, when op 1 calls
            // back here.
            if (this.socket == null) {
                connect();
                return;
            } else if (this.sessionId.length() == 0) {
                return;
            } else {
                HashMap sent = this.sentSubscriptions;
                Set entrySet = sent.entrySet();
                entrySet.getClass();
                for (Object item : ListUtils.toList(entrySet)) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    Subscription subscription = (Subscription) entry.getValue();
                    // A sent key missing from wanted is unsubscribed using the same type and
                    // condition it was sent with, then dropped from sent.
                    if (wanted.get(key) == null) {
                        Map unsubscribe = MapsKt.mapOf(new Pair("op", 36), new Pair("d", MapsKt.mapOf(new Pair("type", subscription.type), new Pair("condition", subscription.condition))));
                        JSONObject json = new JSONObject(unsubscribe);
                        Socket2 currentSocket = this.socket;
                        if (currentSocket != null) {
                            String text = json.toString();
                            text.getClass();
                            currentSocket.send(text);
                        }
                        sent.remove(key);
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) wanted.entrySet()) {
                    String key = (String) entry.getKey();
                    Subscription subscription = (Subscription) entry.getValue();
                    // Each wanted key not yet in sent becomes a frame {op:35, d:{type, condition}}
                    // and is recorded in sent, so a repeated sync sends nothing new.
                    if (sent.get(key) == null) {
                        Map subscribe = MapsKt.mapOf(new Pair("op", 35), new Pair("d", MapsKt.mapOf(new Pair("type", subscription.type), new Pair("condition", subscription.condition))));
                        JSONObject json = new JSONObject(subscribe);
                        Socket2 currentSocket = this.socket;
                        if (currentSocket != null) {
                            String text = json.toString();
                            text.getClass();
                            currentSocket.send(text);
                        }
                        sent.put(key, subscription);
                    }
                }
            }
        } else if (this.socket != null && this.syncJob == null) {
            this.syncJob = CoroutineLauncher.launch(App.scope, null, new EventSocketTask(this, null, (byte) 2), 3);
        }
    }

    /**
     * Adds or replaces the key's wants and handler but does not sync by itself. The first call
     * also launches the listener task (kind 3), and later calls only update the maps.
     */
    public final void register(String key, String emoteSetId, String userId, boolean watchChannel, Function2 handler) {
        SubscriptionInfo info = new SubscriptionInfo(emoteSetId, userId, watchChannel);
        subscriptionInfos.put(key, info);
        handlers.put(key, handler);
        if (this.listening) {
            return;
        }
        this.listening = true;
        CoroutineLauncher.launch(App.scope, null, new EventSocketTask(this, null, (byte) 3), 3);
    }

    /**
     * Rebuilds the wanted set from scratch on each call. For example, key 123 watching its channel
     * with user 456 yields four entries: entitlement.*, cosmetic.* and emote_set.* with condition
     * ctx=channel, platform=TWITCH, id=123, plus user.* with object_id=456.
     */
    public final HashMap buildSubscriptions() {
        HashMap subscriptions = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.subscriptionInfos.entrySet()) {
            String key = (String) entry.getKey();
            SubscriptionInfo info = (SubscriptionInfo) entry.getValue();
            if (info.watchChannel) {
                // The registry key itself is used as the Twitch channel id in the condition.
                Map condition = MapsKt.mapOf(new Pair("ctx", "channel"), new Pair("platform", "TWITCH"), new Pair("id", key));
                addSubscription(subscriptions, "entitlement.*", condition);
                addSubscription(subscriptions, "cosmetic.*", condition);
                addSubscription(subscriptions, "emote_set.*", condition);
            }
            String emoteSetId = info.emoteSetId;
            if (emoteSetId != null) {
                Map condition = Collections.singletonMap("object_id", emoteSetId);
                condition.getClass();
                addSubscription(subscriptions, "emote_set.*", condition);
            }
            String userId = info.userId;
            if (userId != null) {
                Map condition = Collections.singletonMap("object_id", userId);
                condition.getClass();
                addSubscription(subscriptions, "user.*", condition);
            }
        }
        return subscriptions;
    }

    // The job collecting the mirror's route changes (IdleCleanup's collectSocketEvents), null when none runs.
    public Job eventsJob;
    // The last message payload read from the socket; cleared when the idle close tears it down.
    public JSONObject lastPayload;
    // A debounced subscription update is pending (IdleCleanup's sendDebouncedUpdate clears it).
    public boolean updateScheduled;

    /** The open socket, under the name the idle close and the watchdog read it by. */
    public final Socket2 getWebSocket() {
        return this.socket;
    }

    public final void setWebSocket(Socket2 socket) {
        this.socket = socket;
    }

    /** The idle close (EventSocketTask kind 2) is the pending sync job. */
    public final Job getIdleCloseJob() {
        return this.syncJob;
    }

    public final void setIdleCloseJob(Job job) {
        this.syncJob = job;
    }

    /** The registered listeners' handlers, by key. */
    public final Map listeners() {
        return this.handlers;
    }

    /** What the current session has subscribed to. */
    public final HashMap getSubscriptions() {
        return this.sentSubscriptions;
    }

    /** When the current socket was opened, in ms. */
    public final long getConnectStartedAt() {
        return this.sessionStartMillis;
    }

    /** When the socket last heard from the server, in ms (each message refreshes it). */
    public final long getLastHeartbeatAt() {
        return this.connectTimeMillis;
    }

    /** The server's heartbeat interval, in seconds. */
    public final double getHeartbeatInterval() {
        return this.heartbeatSeconds;
    }

    /** Drops the socket (a reconnect follows while subscriptions are wanted); without one, connects. */
    public final void reconnect(boolean markFailed) {
        if (this.socket != null) {
            // The reconnect comes from disconnect's own backoff, which only fires while
            // subscriptions are wanted.
            disconnect(markFailed);
        } else if (!buildSubscriptions().isEmpty()) {
            // Without a socket, a connection is opened only if something is wanted.
            connect();
        }
    }

    /** Sends the subscription changes now. */
    public final void sendUpdate() {
        syncSubscriptions();
    }
}
