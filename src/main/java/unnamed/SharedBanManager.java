/*
 * Keeps shared-ban data per user id and sends JSON ops through the shared EventTarget. queueLookup
 * and flushPending add ids to pendingLookups, and scheduleFlush launches a delayed coroutine for
 * that queue only while connected. storeEntry files each result in a size-capped lookupCache.
 * getBanEntry reads that cache together with ready, ignoredByRoom and seenCounts. markBanSeen
 * raises and persists a user's seen count and then calls fetchBan, which sends "sbget" and keeps
 * one coroutine job per user in activeJobs. The constructor loads saved seen counts and registers
 * this object's listeners on the EventTarget.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SharedBanManager {
    /**
     * Signalled by markBanSeen after a stored seen count rises, and by update().
     */
    public final EventChannel updateSignal;
    /**
     * Maps a user id to its LookupEntry (count, second count, fetch time in ms). queueLookup skips
     * ids whose entry is under 30 minutes old.
     */
    public final HashMap<String, LookupEntry> lookupCache;
    /**
     * Ids in the order they first entered lookupCache, so storeEntry can evict the oldest ones.
     */
    public final ArrayList<String> insertionOrder;
    /**
     * The highest count each user has been marked as seen at. It is saved as JSON under "sbSeen",
     * loaded back in the constructor, and emptied once it holds more than 5000 ids.
     */
    public final HashMap<String, Integer> seenCounts;

    /**
     * Ids waiting for a lookup. queuedNames holds the same ids, so an id is added to this list
     * only once.
     */
    public final ArrayList<String> pendingLookups;
    public final HashSet<String> queuedNames;
    /**
     * queueLookup skips an id whose time here is under 8000 ms old, and storeEntry removes the id
     * once its result is stored.
     */
    public final HashMap<String, Long> lastRequestTimes;
    /**
     * While true, scheduleFlush launches no further delayed flush. lastFlushTime shortens the next
     * delay.
     */
    public boolean flushScheduled;
    public long lastFlushTime;

    /**
     * Room to login. Only the first login seen for a room is kept, and only that first call can
     * send a watch.
     */
    public final HashMap<String, String> watchedRooms;
    /**
     * When false, watchRoom only records the room and scheduleFlush launches nothing.
     */
    public boolean connected;
    public boolean watchSent;
    public int retryCount;
    // Sync state reset on each connection change: lookups held back, the next cache index to
    // check, whether a sync is running, and the room each seen user was last seen in.
    public final ArrayList<String> pending = new ArrayList<>();
    public int checkIndex;
    public boolean syncing;
    public final HashMap<String, String> userRooms = new HashMap<>();
    // The retry job of each user whose lookup the server asked to repeat later, by user id.
    public final HashMap r = new HashMap();

    /**
     * Logins by user id from queueLookup. The map is emptied entirely once it passes 50000 ids.
     */
    public final HashMap<String, String> loginById;
    /**
     * Per room, the user ids for which getBanEntry returns null.
     */
    public final HashMap<String, Set<String>> ignoredByRoom;
    /**
     * Until true, getBanEntry returns null and markBanSeen stores an error state instead of
     * fetching.
     */
    public boolean ready;

    /**
     * Its value is the user-id-to-ResultBase map read by getBanMap. setBanState changes it only
     * through setValue.
     */
    public final f13 bansState;
    public final HashMap roomStates;
    /**
     * Every id passed to markBanSeen. refreshQueuedBans fetches these ids again.
     */
    public final HashSet<String> seenUsers;
    /**
     * At most one fetch job per user. fetchBan cancels the old job before it stores a new one.
     */
    public final HashMap<String, Job> activeJobs;
    public final f13 revision;

    public static final HttpSettings settings;

    static {
        ResourceFactory factory = new ResourceFactory((byte) 6);
        settings = new HttpSettings(factory);
    }

    // The same lazy manager under the name the feed's collectors read.
    public static final HttpSettings defaultPolicy = settings;

    // The one manager (settings' lazy value), under the name the message views use.
    public static SharedBanManager getDefaultHolder() {
        return (SharedBanManager) settings.getValue();
    }

    public final Map getBanMap() {
        return (Map) bansState.getValue();
    }

    public final void setBanState(String userId, ResultBase entry) {
        Map banMap = getBanMap();
        bansState.setValue(MapUtils.plus(banMap, new HttpResponse(userId, entry)));
    }

    /**
     * Sends an "sbget" op for the user, then replaces any running job for that user with a new
     * coroutine launched in App.scope.
     */
    public final void fetchBan(String userId) {
        DeferredValue loggerHolder = EventTarget.SHARED_LOGGER;
        ((EventTarget) loggerHolder.getValue()).sendJson(new JSONObject(
                MapUtils.mapOf(
                        new HttpResponse("op", "sbget"),
                        new HttpResponse("u", userId)
                )
        ));
        // The previous job is removed and cancelled before the new one is put, so two jobs never
        // run for the same user through this map.
        Job prev = this.activeJobs.remove(userId);
        if (prev != null) {
            prev.cancel(null);
        }

        this.activeJobs.put(userId,
                CoroutineLauncher.launch(
                        App.scope,
                        null,
                        new CoroutineBlock(this, userId, null, (byte) 24),
                        3
                )
        );
    }

    public final void watchRoom(String room, String login) {
        HashMap<String, String> rooms = this.watchedRooms;

        // Only a room with no recorded login is taken, so repeated calls for one room send
        // nothing.
        if (rooms.get(room) == null) {
            rooms.put(room, login);
            if (this.connected) {
                DeferredValue loggerHolder = EventTarget.SHARED_LOGGER;
                ((EventTarget) loggerHolder.getValue())
                        .sendJson(new JSONObject(
                                MapUtils.mapOf(
                                        new HttpResponse("op", "sbwatch"),
                                        new HttpResponse("login", login),
                                        new HttpResponse("room", room),
                                        new HttpResponse("mbdedup", 1)
                                )
                        ));
                this.watchSent = true;
            }
        }
    }

    /**
     * Returns a Mark only when ready, the cached count is above zero and the user is not ignored
     * in the given room. A null room skips the ignore check.
     */
    public final Mark getBanEntry(String userId, String room) {
        if (this.ready && userId != null) {
            LookupEntry entry = (LookupEntry) this.lookupCache.get(userId);
            if (entry != null && entry.count > 0) {
                if (room != null) {
                    Set ignored = (Set) this.ignoredByRoom.get(room);
                    if (ignored != null && ignored.contains(userId)) return null;
                }
                Integer seen = (Integer) this.seenCounts.get(userId);
                int seenCount = seen != null ? (int) seen : -1;
                // A missing seen count becomes -1, so it never counts as seen. Example: count 3
                // with seen 2 gives false, and count 3 with seen 3 gives true.
                boolean alreadySeen = !(seenCount < 0 || entry.count > seenCount);
                return new Mark(entry.count, alreadySeen);
            }
        }
        return null;
    }

    public final void refreshQueuedBans() {
        // This loop walks a snapshot list of seenUsers. Users already holding an OkResult, or the
        // RateLimited instance, are not fetched again.
        for (String user : (List<String>) ListUtils.toList(this.seenUsers)) {
            ResultBase entry = (ResultBase) this.getBanMap().get(user);

            if (!(entry instanceof OkResult) && !Intrinsics.areEqual(entry, RateLimited.INSTANCE)) {
                // The state reads NotLoaded while the new fetch runs.
                this.setBanState(user, NotLoaded.INSTANCE);
                this.fetchBan(user);
            }
        }

    }


    public SharedBanManager() {
        super();
        this.updateSignal = ComposeUtils.createChannel(16, 5, null);
        this.lookupCache = new HashMap();
        this.insertionOrder = new ArrayList();
        this.seenCounts = new HashMap();
        this.pendingLookups = new ArrayList();
        this.queuedNames = new HashSet();
        this.lastRequestTimes = new HashMap();
        this.watchedRooms = new HashMap();
        this.loginById = new HashMap();
        this.ignoredByRoom = new HashMap();
        this.bansState = Lazies.state(EmptyMaps.INSTANCE);
        this.roomStates = new HashMap();
        this.seenUsers = new HashSet();
        this.activeJobs = new HashMap();
        this.revision = Lazies.state(0);
        DeferredValue storeHolder = SettingsStore.values;
        // A null parse result leaves seenCounts empty. optInt stores 0 for any value that is not a
        // number.
        JSONObject seenJson = Json.parseObject(SettingsStore.getString("sbSeen"));
        if (seenJson != null) {
            Iterator keys = seenJson.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                this.seenCounts.put(key, seenJson.optInt(key));
            }
        }

        DeferredValue loggerHolder = EventTarget.SHARED_LOGGER;
        EventTarget target = (EventTarget) loggerHolder.getValue();
        SwitchingLambda disposeListener = new SwitchingLambda(this, (byte) 4);
        // Three listeners go onto the EventTarget's pending lists, each built around this manager.
        target.pendingUnsubscriptions.add(disposeListener);

        PendingOp flushListener = new PendingOp(this, (byte) 28);
        target.pendingOps.add(flushListener);

        DispatchCallback eventListener = new DispatchCallback(this, (byte) 11);
        target.pendingSubscriptions.add(eventListener);
    }

    /**
     * First raises the stored seen count to the cached count and saves it. Then it makes sure a
     * fetch (or an error, before ready) follows for the user.
     */
    public final void markBanSeen(String userId) {
        LookupEntry entry = (LookupEntry) this.lookupCache.get(userId);

        if (entry != null) {
            int count = entry.count;

            HashMap<String, Integer> seenMap = this.seenCounts;
            Integer seen = (Integer) seenMap.get(userId);
            int seenCount = seen != null ? (int) seen : -1;
            // For example, a cached count 4 over a seen count 2 stores 4. With no stored count
            // (-1), any count of 0 or more is stored.
            if (seenCount < count) {
                seenMap.put(userId, count);

                if (seenMap.size() > 5000) {
                    // The whole map is dropped, the value just stored included, and the empty map
                    // is what gets saved.
                    seenMap.clear();
                }

                DeferredValue storeHolder = SettingsStore.values;
                SettingsStore.putString("sbSeen", (new JSONObject((Map) seenMap)).toString());


                this.updateSignal.emitValue(vi4.a);
            }
        }


        // An OkResult is kept as it is, and any other state is reset to NotLoaded.
        if (!(this.getBanMap().get(userId) instanceof OkResult)) {
            this.setBanState(userId, NotLoaded.INSTANCE);
        }
        this.seenUsers.add(userId);
        if (!this.ready) {
            // The state carries a localized message, and no request is sent.
            this.setBanState(userId, new ErrorWithReason(Strings.get("Общие баны видны после входа в Jalnonex+.")));
        } else {

            this.fetchBan(userId);
        }

    }

    /** A ban mark's count and seen flag in one key (count in the high bits, seen in bit 0). */
    public static long pack(int count, boolean seen) {
        // Example: pack(5, true) = 10 | 1 = 11, and pack(5, false) = 10.
        return (long) count << 1 | (seen ? 1L : 0L);
    }

    /**
     * Returns the string entries of the array in order, dropping those for which
     * JsonValues.asString gives null. A null array gives EmptyLists.INSTANCE.
     */
    public static List parseStringList(JSONArray array) {
        if (array == null) {
            return EmptyLists.INSTANCE;
        }
        Iterable indices = Preconditions2.rangeUntil(0, array.length());
        ArrayList<String> list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            // The cast needs rangeUntil to return an iterator of type IntRangeIterator. The loop
            // ends when hasMore turns false.
            IntRangeIterator spanIterator = (IntRangeIterator) iterator;
            if (!spanIterator.hasMore) {
                return list;
            }
            String value = JsonValues.asString(array.opt(spanIterator.nextInt()));
            if (value != null) {
                list.add(value);
            }
        }
    }

    /**
     * Queues a lookup only for a non-empty, all-digit id, recording a non-empty login first. Ids
     * with a cache entry under 30 minutes old, or a request under 8 s old, are skipped. For
     * example, "12a" returns at once.
     */
    public final void queueLookup(String userId, String login) {
        if (userId != null && userId.length() != 0) {
            // only numeric user ids are looked up
            for (int i = 0; i < userId.length(); i++) {
                if (!Character.isDigit(userId.charAt(i))) {
                    return;
                }
            }
            if (login != null && login.length() != 0) {
                HashMap<String, String> logins = this.loginById;
                logins.put(userId, login);
                if (logins.size() > 50000) {
                    logins.clear();
                }
            }
            LookupEntry entry = (LookupEntry) this.lookupCache.get(userId);
            // 1800000 ms is 30 minutes, so an entry fetched 10 minutes ago stops the lookup.
            if (entry != null && System.currentTimeMillis() - entry.fetchedAt < 1800000L) {
                return;
            }
            Long lastRequest = (Long) this.lastRequestTimes.get(userId);
            if (lastRequest != null) {
                long lastRequestTime = lastRequest.longValue();
                if (System.currentTimeMillis() - lastRequestTime < 8000L) {
                    return;
                }
            }
            // add returns false for an id already queued, so the queue holds no duplicates and no
            // second flush is scheduled.
            if (this.queuedNames.add(userId)) {
                this.pendingLookups.add(userId);
                scheduleFlush();
            }
        }
    }

    // The lookups held back while no session was synced go into the queue and are flushed.
    public final void flushPending() {
        for (String userId : this.pending) {
            if (this.queuedNames.add(userId)) {
                this.pendingLookups.add(userId);
            }
        }
        // The whole list is cleared, ids that were already queued included.
        this.pending.clear();
        scheduleFlush();
    }

    public final void scheduleFlush() {
        if (!this.flushScheduled && this.connected) {
            this.flushScheduled = true;
            // The delay keeps flushes about 320 ms apart with a floor of 150 ms. A flush 100 ms
            // ago gives 220 ms, one 300 ms ago gives 150 ms, and any older flush also gives 150
            // ms.
            long delay = Math.max(150L, 320L - (System.currentTimeMillis() - this.lastFlushTime));
            CoroutineLauncher.launch(App.scope, null, new DelayedBlock(delay, this, null, (byte) 5), 3);
        }
    }

    /**
     * Stores the new counts with the current time. It returns true when a new user has a count
     * above zero, or when a known user's first count has changed. Example: a previous count 2 with
     * a new count 2 gives false. otherCount does not affect the result.
     */
    public final boolean storeEntry(int count, int otherCount, String userId) {
        this.lastRequestTimes.remove(userId);
        HashMap<String, LookupEntry> cache = this.lookupCache;
        LookupEntry previous = (LookupEntry) cache.get(userId);
        cache.put(userId, new LookupEntry(count, otherCount, System.currentTimeMillis()));
        if (previous == null) {
            ArrayList<String> order = this.insertionOrder;
            order.add(userId);
            // evict the oldest entries once the cache grows too large
            if (order.size() > 20000) {
                // The 2000 oldest ids are taken before they leave the order list, then dropped
                // from the cache. Eviction runs only when a new id pushes the list past 20000.
                Iterable oldest = ListUtils.take(order, 2000);
                for (int n = 0; n < 2000; n++) {
                    order.remove(0);
                }
                for (String oldUser : (Iterable<String>) oldest) {
                    cache.remove(oldUser);
                }
            }
            if (count <= 0) {
                return false;
            }
        } else if (previous.count == count) {
            return false;
        }
        return true;
    }

    /** Tells those who show ban state to read it again (the channel's info was refreshed). */
    public final void update() {
        this.updateSignal.emitValue(vi4.a);
    }

    /** The shared-bans settings (settings), under the name the ban card reads. */
    public static final HttpSettings codec = settings;
}
