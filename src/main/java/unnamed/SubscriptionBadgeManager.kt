/*
 * Holds the plus roster, cached paints and the current account's subscription state, and talks to
 * the Hub connection to keep them up to date. On construction it restores the self-plus map from
 * AppConfig and the roster and paints from JSON files in the data directory. It then hooks Hub
 * events: a connect asks for the roster, and state changes set connected. The whole roster is
 * replaced through updateRoster, and single names through putRosterEntry; both publish the changed
 * names on badgeUpdates. Single-user and paint requests are queued in pendingUsers and
 * pendingPaintIds and handed to one PresenceBatchFlusher by scheduleRequest, while lookupUser does
 * its own c7user round trip.
 */
package unnamed

import com.jalnonex.plus.App
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.Lazy
import kotlin.math.max
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class SubscriptionBadgeManager {

    /**
     * While false, persistSelfPlus and updateSubscription do nothing.
     */
    @JvmField var signedIn = false
    var lastRequestTime = 0L
    @JvmField var rosterLoaded = false
    @JvmField var attempts = 0
    /**
     * Null until the first roster request; sendRosterRequest skips any request within 21 s of this
     * time.
     */
    var lastRosterRequest: Long? = null
    @JvmField var connected = false
    var badgeConfig: JSONObject? = null
    /**
     * Set once a PresenceBatchFlusher has been launched; while it stays true, scheduleRequest
     * launches no other.
     */
    var resumed = false
    /**
     * Single-user lookups in ensureUserLoaded happen only while this is true and the roster is not
     * yet loaded; updateRoster clears it.
     */
    @JvmField var rosterPending = false

    /**
     * Names whose badge may have changed; tryEmit with a buffer of 32 does not suspend the caller.
     */
    val badgeUpdates = MutableSharedFlow<Set<String>>(extraBufferCapacity = 32)
    val requestQueue = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    @JvmField val overlayEnabled = MutableStateFlow(false)
    /**
     * Callbacks waiting for a c7user reply, by lowercase name; an existing key means that request
     * has already been sent.
     */
    @JvmField val pendingRequests = HashMap<String, ArrayList<(UserLookup?) -> Unit>>()

    val rosterState = MutableStateFlow<Map<String, RosterEntry>>(emptyMap())
    /**
     * Kept in step with rosterState, holding the raw JSON for each roster name.
     */
    @JvmField val rosterJsonByName = HashMap<String, JSONObject>()
    /**
     * Sent with each c7roster request, and replaced by the version of each full roster applied.
     */
    @JvmField var version = ""

    @JvmField val history = ArrayList<String>()
    @JvmField val paintsById = HashMap<Int, PaintEntry>()
    val pendingPaintIds = LinkedHashSet<Int>()
    /**
     * requestPaint ignores a paint requested less than 8 s after the time stored here.
     */
    @JvmField val paintRequestTimes = HashMap<Int, Long>()
    val pendingUsers = LinkedHashSet<String>()
    @JvmField val knownUsers = HashSet<String>()
    /**
     * ensureUserLoaded does not queue a name again within 5 minutes (300000 ms) of the time stored
     * here.
     */
    val userLookupTimes = HashMap<String, Long>()
    // When PresenceBatchFlusher last sent a batch of logins; batches go at most every 500 ms.
    var lastLoginRequestAt = 0L
    val inFlightKeys = HashSet<String>()
    // Callers waiting for a "c7who" presence reply, by lowercase login; each gets the UserPresence once.
    @JvmField val waiters = HashMap<String, MutableList<Callback>>()
    // Fires (Unit) when a "paint" reply has changed the cached paints.
    @JvmField val changes = EventChannel(MutableSharedFlow(extraBufferCapacity = 16))
    // A multi-part "c7roster" reply: the parts collected so far and the part expected next.
    @JvmField val rosterChunks = ArrayList<JSONObject>()
    @JvmField var rosterPart = 0
    // Set when the server answered that the roster is the same as the held version.
    @JvmField var rosterUnchanged = false
    // The reload started after an out-of-order roster part.
    @JvmField var rosterJob: Job? = null
    /**
     * Account uid to whether the overlay was enabled, saved as the "plusSelf" setting.
     */
    val selfPlusMap: MutableStateFlow<Map<String, Boolean>>

    @JvmField
    val selfSubscription: MutableStateFlow<PlusSubscriptionInfo?>

    /**
     * Each file read is wrapped in runCatching, so a missing or unreadable file only leaves the
     * empty defaults.
     */
    init {
        var storedSelfPlus: Map<String, Boolean> = emptyMap()
        val selfPlusObj = JsonUtils.parseObject(AppConfig.getString("plusSelf"))
        if (selfPlusObj != null) {
            val map = LinkedHashMap<String, Boolean>()
            for (key in selfPlusObj.keys()) {
                map[key] = selfPlusObj.optBoolean(key, false)
            }
            storedSelfPlus = map
        }
        selfPlusMap = MutableStateFlow(storedSelfPlus)
        selfSubscription = MutableStateFlow(null)

        val rosterJson = runCatching {
            JsonUtils.parse(File(getDataDir(), "plus_roster.json").readText(Charsets.UTF_8))
        }.getOrNull()
        if (rosterJson != null) {
            val map = HashMap<String, RosterEntry>()
            // Entries that fromPlusJson cannot parse are skipped and are left out of both maps.
            for (jsonEntry in JsonUtils.toList(JsonUtils.getArray("plus", rosterJson))) {
                val parsed = RosterEntry.fromPlusJson(jsonEntry)
                if (parsed != null) {
                    map[parsed.name] = parsed
                    rosterJsonByName[parsed.name] = jsonEntry
                }
            }
            rosterState.value = map
            version = JsonUtils.getString("v", rosterJson) ?: ""
        }

        val paintsJsonLocal = runCatching {
            JsonUtils.parse(File(getDataDir(), "plus_paints.json").readText(Charsets.UTF_8))
        }.getOrNull()
        if (paintsJsonLocal != null) {
            // Keys that are not integers, and paints without a spec or with a background that does
            // not parse, are skipped; a missing version becomes 0, so ensureUserLoaded asks again
            // when a roster entry names a higher version.
            for (key in paintsJsonLocal.keys()) {
                val paintId = key.toIntOrNull() ?: continue
                val paintJson = JsonUtils.getObject(key, paintsJsonLocal) ?: continue
                val spec = JsonUtils.getObject("spec", paintJson) ?: continue
                val background = spec.parseBackground() ?: continue
                val paintVersion = JsonUtils.getInt("v", paintJson) ?: 0
                paintsById[paintId] = PaintEntry(paintVersion, background, paintJson)
            }
        }

        val hub = Hub.get()
        // The request is forced, since on a fresh connection the roster may not be loaded yet.
        hub.onConnected.add { sendRosterRequest(true) }
        hub.onMessage.add(TaggedLambda(this, 21.toByte()) as (JSONObject) -> Unit)
        hub.onState.add { state -> connected = state }
        // The session's hello says whether it is signed in and what plus the server gives it.
        (EventTarget.SHARED_LOGGER.value as EventTarget).pendingUnsubscriptions.add(DispatchFunction3(this, 23.toByte()))

        // A StateFlow hands its current value to a new collector first, so this also runs once at
        // start, then on each change.
        App.scope.launch {
            overlayEnabled.collect { persistSelfPlus() }
        }
    }

    fun updateRoster(version: String, roster: List<JSONObject>) {
        val nextRoster = HashMap<String, RosterEntry>()
        val nextJson = HashMap<String, JSONObject>()

        for (entryJson in roster) {
            val entry = RosterEntry.fromPlusJson(entryJson) ?: continue
            nextRoster[entry.name] = entry
            nextJson[entry.name] = entryJson
        }

        // Names that were added, removed or changed compared to the current roster
        val changed = HashSet<String>()
        // Names in only one of the two rosters count as changed; this reads the current roster, so
        // it must run before rosterState is replaced.
        changed.addAll((nextRoster.keys - getRoster().keys) + (getRoster().keys - nextRoster.keys))
        for ((name, entry) in nextRoster) {
            val previous = getRoster()[name]
            // For example, old {a, b} and new {b', c} with b' different from b give changed = {a,
            // c, b}.
            if (previous != null && previous != entry) {
                changed.add(name)
            }
        }

        rosterState.value = nextRoster
        rosterJsonByName.clear()
        rosterJsonByName.putAll(nextJson)
        this.version = version
        rosterLoaded = true
        rosterPending = false
        // A full roster covers every single-user lookup still queued.
        pendingUsers.clear()

        // The key stays in inFlightKeys only until the launched coroutine runs and removes it.
        if (inFlightKeys.add("roster")) {
            App.scope.launch {
                inFlightKeys.remove("roster")
            }
        }

        if (changed.isNotEmpty()) {
            badgeUpdates.tryEmit(changed)
        }
    }

    fun sendRosterRequest(force: Boolean) {
        // The 21 s spacing applies even when force is true; force only skips the check that a
        // roster was already loaded.
        if (!connected) return

        val lastSentAt = lastRosterRequest
        if (lastSentAt != null && System.currentTimeMillis() - lastSentAt < 21000L) {
            return
        }

        if (!force && !rosterLoaded) {
            return
        }

        lastRosterRequest = System.currentTimeMillis()
        Hub.get().send(JSONObject(mapOf("op" to "c7roster", "v" to version)))
    }

    /**
     * A null tier, "m1", or a tier that is not 1 to 16 lowercase letters or digits gets the
     * default bundled badge.
     */
    fun getBadgeUrl(entry: RosterEntry): String {
        val tier = entry.tier
        if (tier != null && tier != "m1") {
            val valid = Regex("^[a-z0-9]{1,16}$")
            if (valid.matches(tier)) {
                // The level is badgeConfig.set[tier].v, or 0 when any part of that path is
                // missing.
                val level = badgeConfig
                    ?.let { JsonUtils.getObject("set", it) }
                    ?.let { JsonUtils.getObject(tier, it) }
                    ?.let { JsonUtils.getInt("v", it) } ?: 0
                // An m2 tier at level 0 or 1 uses its own bundled image instead of a download.
                if (tier == "m2" && level <= 1) {
                    return "asset://Badges/subscriber_plus_m2_128.png"
                }

                val base = badgeConfig?.let { JsonUtils.getString("base", it) }
                if (level > 0 && base != null && base.startsWith("https://")) {
                    return StringBuilder(base)
                        .append("pb-").append(tier)
                        .append("-v").append(level)
                        .append("-dark-128.png")
                        .toString()
                }
            }
        }

        return "asset://Badges/subscriber_plus_128.png"
    }

    fun getRoster(): Map<String, RosterEntry> = rosterState.value

    fun isEnabled(): Boolean = overlayEnabled.value

    fun getSelfSubscription(): PlusSubscriptionInfo? = selfSubscription.value

    fun ensureUserLoaded(name: String) {
        val entry = getRoster()[name]
        if (entry != null) {
            // For a known name, a paint is requested when it is not cached or the cached version
            // is older; for example, cached v1 and entry v2 causes a request.
            val paintId = entry.paintId ?: return
            val paint = paintsById[paintId]
            if ((paint?.version ?: -1) < entry.paintVersion || paintsById[paintId] == null) {
                requestPaint(paintId)
            }
        } else if (!rosterLoaded && rosterPending && connected) {
            val lastLookup = userLookupTimes[name]
            if (lastLookup != null && System.currentTimeMillis() - lastLookup < 300000L) {
                return
            }
            pendingUsers.add(name)
            scheduleRequest(1500L)
        }
    }

    fun persistSelfPlus() {
        val userId = AccountManager.shared.findCurrentAccount()?.uid ?: return
        if (!signedIn) return
        // AppConfig is written only when this account's stored value differs from the overlay
        // state.
        if (selfPlusMap.value[userId] != isEnabled()) {
            selfPlusMap.value = selfPlusMap.value + (userId to isEnabled())
            AppConfig.setString("plusSelf", JSONObject(selfPlusMap.value).toString())
        }
    }

    fun updateSubscription(json: JSONObject?) {
        val userId = AccountManager.shared.findCurrentAccount()?.uid ?: return
        if (!signedIn || json == null) return

        val googleToken = JsonUtils.getString("google_token", json)
        val token = googleToken ?: JsonUtils.getString("apple_token", json)
        // The Google token is preferred over the Apple one; a token that does not parse as a UUID
        // is stored as null.
        val parsedToken = token?.takeIf { raw ->
            runCatching { UUID.fromString(raw) }.isSuccess
        }

        val active = JsonUtils.getBoolean("active", json) ?: false
        val due = JsonUtils.getBoolean("due", json) ?: false
        val auto = JsonUtils.getBoolean("auto", json) ?: false
        val cancelled = JsonUtils.getBoolean("cancelled", json) ?: false
        val trial = JsonUtils.getBoolean("trial", json) ?: false
        val until = JsonUtils.getInt("until", json) ?: 0
        // until is in seconds, for example 60 becomes 60000 ms; 0 or a missing value becomes null.
        val untilMillis = if (until > 0) until.toLong() * 1000L else null
        val months = JsonUtils.getInt("months", json) ?: 0
        val afterDays = JsonUtils.getInt("after_days", json) ?: 0
        val source = JsonUtils.getString("source", json) ?: ""
        val starterPaint = JsonUtils.getInt("starter_paint", json) ?: 0

        val info = PlusSubscriptionInfo(
            userId = userId,
            active = active,
            due = due,
            autorenew = auto,
            cancelled = cancelled,
            trial = trial,
            until = untilMillis,
            months = months,
            after_days = afterDays,
            source = source,
            token = parsedToken,
            starter_paint = starterPaint,
        )

        if (info != getSelfSubscription()) {
            selfSubscription.value = info
        }
    }

    suspend fun lookupUser(name: String): UserLookup? {
        val key = name.lowercase()
        if (!connected || key.isEmpty()) return null

        val deferred = CompletableDeferred<UserLookup?>()
        // Only the first caller for a name sends c7user; later callers add their callback and wait
        // for the same reply.
        val shouldSend = pendingRequests[key] == null
        val queue = pendingRequests.getOrPut(key) { ArrayList() }
        queue.add { result -> deferred.complete(result) }

        if (shouldSend) {
            // Lookups are spaced at least 550 ms apart
            val delayMs = max(0L, 550L - (System.currentTimeMillis() - lastRequestTime))
            lastRequestTime = System.currentTimeMillis() + delayMs

            App.scope.launch {
                delay(delayMs)
                Hub.get().send(JSONObject(mapOf("op" to "c7user", "u" to key)))
            }
        }

        val result = withTimeoutOrNull(6000L) { deferred.await() }
        // After the 6 s timeout the whole entry for the name is removed, so the next lookup sends
        // a new request.
        if (!deferred.isCompleted) {
            pendingRequests.remove(key)
        }
        return result
    }

    fun scheduleRequest(delayMillis: Long) {
        if (resumed) return
        resumed = true

        App.scope.launch { PresenceBatchFlusher(delayMillis, this@SubscriptionBadgeManager).run() }
    }

    fun putRosterEntry(name: String, entry: RosterEntry?, json: JSONObject?) {
        // Equal values change nothing, including a null entry for a name that is already absent;
        // otherwise null removes the name and a value adds or replaces it.
        if (getRoster()[name] == entry) return

        rosterState.value = if (entry == null) {
            getRoster() - name
        } else {
            getRoster() + (name to entry)
        }

        if (json == null) {
            rosterJsonByName.remove(name)
        } else {
            rosterJsonByName[name] = json
        }

        badgeUpdates.tryEmit(setOf(name))
    }

    fun requestPaint(paintId: Int) {
        val lastRequestedAt = paintRequestTimes[paintId]
        if (lastRequestedAt != null && System.currentTimeMillis() - lastRequestedAt < 8000L) {
            return
        }

        // add is true only for an id not already queued, so a paint already waiting does not
        // schedule again.
        if (pendingPaintIds.add(paintId)) {
            scheduleRequest(300L)
        }
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<SubscriptionBadgeManager> = lazy { SubscriptionBadgeManager() }

        // The same instance, as the Java callers touch it before reading getDefaultSettings()
        @JvmField
        val defaultPolicy: DeferredValue<SubscriptionBadgeManager> = DeferredValue { lazyInstance.value }

        @JvmStatic
        fun getDataDir(): File {
            // The "c7" folder under the app's files directory is created if it is missing each
            // time this is called.
            return File(getAppContext().filesDir, "c7").apply { mkdirs() }
        }
    }
}
