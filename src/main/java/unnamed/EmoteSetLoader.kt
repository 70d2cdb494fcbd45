/*
 * Runs one of two jobs: loading a single emote set by id into PersonalEmoteSets, or a polling
 * step. The private constructor is reached only through the two public ones, so exactly one group
 * of fields is set. A set load records the result or the failure, then moves the shared queue on
 * through loadNext after a delay.
 */
package unnamed

class EmoteSetLoader private constructor(
    private val setId: String?,
    private val emoteSets: PersonalEmoteSets?,
    private val manager: EmoteManager?,
    private val chatters: ChatterListViewModel?,
    private val flag: Boolean
) {
    constructor(setId: String, emoteSets: PersonalEmoteSets) : this(setId, emoteSets, null, null, false)

    constructor(flag: Boolean, manager: EmoteManager, chatters: ChatterListViewModel) :
        this(null, null, manager, chatters, flag)

    /**
     * A non-null emoteSets marks the set-loading mode.
     */
    suspend fun run() {
        if (emoteSets != null) {
            loadSet()
        } else {
            runPoll()
        }
    }

    private suspend fun runPoll() {
        if (flag) {
            manager!!.pollForUpdates()
        } else {
            chatters!!.fetchChatters(10000L)
        }
    }

    /**
     * A 404 marks the set unavailable and counts as success, so it is not retried. A 200 with
     * parsed JSON always counts as success. Any other code, a null response or unparseable JSON
     * counts as a failure.
     */
    private suspend fun loadSet() {
        val s = setId!!
        val sets = emoteSets!!
        val queue = sets.pendingSets
        val retries = sets.retryCounts
        val unavailable = sets.unavailableSets
        var success = false
        val httpResult = ApiClient.execute(HttpRequest(RequestBuilder().apply {
            url("https://7tv.io/v3/emote-sets/$s")
        }))
        if (httpResult != null) {
            if (httpResult.code == 404) {
                unavailable.add(s)
                success = true
            } else if (httpResult.code == 200) {
                val json = Json.parse(httpResult.body)
                if (json != null) {
                    val flags = Json.getInt("flags", json) ?: 0
                    // Bits 4 and 8 are checked. For example, flags 4 loads the set as endless,
                    // flags 8 loads it as not endless, and flags 0 or 1 marks it unavailable.
                    if ((flags and 12) == 0) {
                        unavailable.add(s)
                    } else {
                        val emotesArray = Json.getArray("emotes", json)
                        val emotesList = Json.toList(emotesArray)
                        val isEndless = (flags and 4) != 0
                        val parsed = EmoteCache.parseEmoteList(emotesList, isEndless)
                        sets.loadedSets[s] = EmoteInfoSet(LinkedHashMap(parsed), isEndless, Json.getString("name", json) ?: "")

                        // Refresh every key that references the freshly loaded set
                        val mapping = sets.assignedSets
                        val affected = LinkedHashMap<String, List<String>>()
                        for (entry in mapping) {
                            if (entry.value.contains(s)) {
                                affected[entry.key] = entry.value
                            }
                        }
                        // Only keys whose assigned list contains this set id are refreshed.
                        sets.refresh(ListUtils.toList(affected.keys))
                    }
                    success = true
                }
            }
        }
        if (!success) {
            // A failed id is requeued on attempts 1 to 3; the fourth failure leaves it out of the
            // queue.
            val attempts = (retries[s] ?: 0) + 1
            retries[s] = attempts
            if (attempts <= 3) {
                queue.add(s)
            }
        }
        // Cleared before the delay so another load can start; the next id waits 250 ms after a
        // success or 5 s after a failure.
        sets.loading = false
        if (queue.isEmpty()) return
        val delay = if (success) 250L else 5000L
        delayAndResume(delay)
        sets.loadNext()
    }
}
