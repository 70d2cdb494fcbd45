/*
 * Controls whether a chat room may send GIFs, then loads pages of GIPHY trending or search results
 * into observable state. send runs the access checks; only if every check passes does it store the
 * picker config, mark access as granted and call reset. reset clears the paging state and fetches
 * the first page. fetchPage and loadMoreIfNeeded share offset, seenIds and requestId, and each
 * reset bumps requestId so that responses to older requests are dropped. The result list holds
 * each id once and stops growing at 240 items.
 */
package unnamed

import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class GifSearchController {
    val gifsState: f13<List<GiphyGif>> = Lazies.stateOf(emptyList())
    val isLoading: f13<Boolean> = Lazies.stateOf(false)
    val errorMessage: f13<String?> = Lazies.stateOf(null)
    /**
     * Set to true once a short page arrives or the 240 cap is reached; while it is true,
     * loadMoreIfNeeded requests nothing more.
     */
    val hasMore: f13<Boolean> = Lazies.stateOf(false)
    /**
     * Starts as pending, and fetchPage does nothing unless this is GifAccessGranted.
     */
    val errorState: f13<GifAccessState> = Lazies.stateOf(GifAccessPending)
    /**
     * Holds the ids already in the current result set so that duplicate GIFs across pages are
     * dropped; reset clears it.
     */
    val seenIds: HashSet<String> = HashSet()
    @JvmField
    val searchQuery: f13<String> = Lazies.stateOf("")
    /**
     * Holds the picker config from the last send that passed every check; fetchPage does nothing
     * while this is null.
     */
    var selectedGif: GifPickerConfig? = null
    var channelId: String? = null
    /**
     * Paging position sent to GIPHY; it grows by 24 per successful page, so requests ask for
     * offsets 0, 24, 48 and so on.
     */
    var offset: Int = 0
    /**
     * Generation counter that reset bumps; a fetch compares the value it captured against this to
     * tell whether it has been superseded.
     */
    var requestId: Int = 0

    /**
     * Checks in order: a signed-in account, a known channel id, a fetched picker config, the
     * Twitch-wide and channel GIF switches, and a non-empty API key. It stops at the first failure
     * with a localized GifAccessDenied.
     */
    suspend fun send(room: ChatRoom) {
        // Goes back to pending first, so fetchPage, which needs GifAccessGranted, does nothing
        // while the checks run.
        setError(GifAccessPending)
        val provider = AccountManager.client
        val twitch = AccountManager.shared
        val account = twitch.findCurrentAccount()
        if (account == null) {
            setError(GifAccessDenied(Strings.localize("\u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0432 Twitch, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c GIF")))
            return
        }
        val channel = room.channelId
        if (channel == null) {
            setError(GifAccessDenied(Strings.localize("\u0427\u0430\u0442 \u043a\u0430\u043d\u0430\u043b\u0430 \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u0441\u044f")))
            return
        }
        channelId = channel
        val result = GifRepository.fetchGifPickerConfig(channel)
        val fetched = result.first as GifPickerConfig?
        val error = result.second as String?
        val config = fetched
        if (config == null) {
            // Uses the repository's error text when one was returned, otherwise a generic
            // localized message.
            val message: String = if (error == null) Strings.localize("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c GIF — \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437") else error
            setError(GifAccessDenied(message))
            return
        }
        if (!config.enabledOnTwitch) {
            setError(GifAccessDenied(Strings.localize("Twitch \u0441\u0435\u0439\u0447\u0430\u0441 \u0432\u044b\u043a\u043b\u044e\u0447\u0438\u043b GIF \u0432 \u0447\u0430\u0442\u0435")))
            return
        }
        if (!config.enabledOnChannel) {
            setError(GifAccessDenied(Strings.localize("\u041d\u0430 \u044d\u0442\u043e\u043c \u043a\u0430\u043d\u0430\u043b\u0435 GIF \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u044b")))
            return
        }
        if (config.apiKey.length == 0) {
            setError(GifAccessDenied(Strings.localize("Twitch \u043d\u0435 \u043f\u0440\u0438\u0441\u043b\u0430\u043b \u043a\u043b\u044e\u0447 GIPHY \u2014 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435")))
            return
        }
        // Rooms where isOwnChannel is false need tier 2 or higher; tier 1 gets a tier-specific
        // message and tier 0 a general one.
        if (!room.isOwnChannel()) {
            val tier = GifRepository.fetchSubTier(room)
            val level = tier as Int
            if (level < 2) {
                val message: String = if (level == 1) Strings.localize("\u0423 \u0432\u0430\u0441 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 1 \u0443\u0440\u043e\u0432\u043d\u044f — GIF \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0438 2 \u0438 3 \u0443\u0440\u043e\u0432\u043d\u044f") else Strings.localize("GIF \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0438 2 \u0438 3 \u0443\u0440\u043e\u0432\u043d\u044f \u044d\u0442\u043e\u0433\u043e \u043a\u0430\u043d\u0430\u043b\u0430")
                setError(GifAccessDenied(message))
                return
            }
        }
        // The config is stored before access is granted and reset is called, because fetchPage
        // reads both selectedGif and errorState.
        selectedGif = config
        setError(GifAccessGranted)
        reset()
    }

    fun getGifs(): List<GiphyGif> = gifsState.value as List<GiphyGif>

    fun getSearchQuery(): String = searchQuery.value as String

    /**
     * Skips when a load is running, hasMore is set, an error is showing or 240 GIFs are already
     * held; otherwise it fetches the next page under the current requestId.
     */
    suspend fun loadMoreIfNeeded() {
        val busyOrDone: Boolean = if (isLoading.value) true else hasMore.value as Boolean
        if (busyOrDone || errorMessage.value != null || getGifs().size >= 240) {
            return
        }
        val current = requestId
        fetchPage(current)
    }

    /**
     * Builds a GIPHY URL from the trimmed query, the mapped rating and the current offset, then
     * runs the request. If the response is still current, it appends the new unique GIFs. The
     * request argument is the requestId the caller captured.
     */
    suspend fun fetchPage(request: Int) {
        val config = selectedGif
        if (config != null) {
            if (errorState.value != GifAccessGranted) {
                return
            }
            setLoading(true)
            try {
                val query = StringRanges.trim(getSearchQuery()).toString()
                val ratingCode = config.contentRating.uppercase(Locale.ROOT)
                // Maps the content rating without regard to case: G_PG gives pg, G_PG_PG13 gives
                // pg-13, and any other value falls back to g.
                val rating: String = if (ratingCode == "G_PG") {
                    "pg"
                } else if (ratingCode == "G_PG_PG13") {
                    "pg-13"
                } else {
                    "g"
                }
                // A query that is empty or only whitespace uses the trending endpoint and leaves
                // out the q parameter.
                val endpoint = if (query.length == 0) "trending" else "search"
                val url = "https://api.giphy.com/v1/gifs/$endpoint"
                val parser = HttpUrlBuilder()
                parser.parse(null, url)
                val urlBuilder = parser.build().newBuilder()
                if (query.length > 0) {
                    urlBuilder.addQueryParameter("q", query)
                }
                urlBuilder.addQueryParameter("api_key", config.apiKey)
                urlBuilder.addQueryParameter("rating", rating)
                // The page size of 24 matches the offset step and the short-page check below.
                urlBuilder.addQueryParameter("limit", "24")
                urlBuilder.addQueryParameter("offset", offset.toString())
                urlBuilder.addQueryParameter("bundle", "messaging_non_clips")
                val client = HttpClient.shared
                val requestBuilder = HttpRequestBuilder()
                requestBuilder.url = urlBuilder.build()
                val result = HttpClient.execute(HttpRequest(requestBuilder))
                // ответ устарел: уже запущен более новый запрос
                if (request != requestId) {
                    // Returns without clearing isLoading, because the newer request owns that
                    // flag.
                    return
                }
                var response = result as HttpResponse?
                var data: JSONArray? = null
                if (response != null) {
                    // Any status other than 200 counts as a missing response, as does a body that
                    // fails to parse or has no data array.
                    if ((response.second as Number).toInt() != 200) {
                        response = null
                    }
                    if (response != null) {
                        val jsonObject = JsonUtils.parseObject(response.first as ByteArray)
                        if (jsonObject != null) {
                            data = JsonUtils.getArray("data", jsonObject)
                        }
                    }
                }
                val array = data
                if (array == null) {
                    // The message depends on whether anything is already shown; errorMessage stays
                    // set until reset, and while set it blocks loadMoreIfNeeded.
                    val message = if (getGifs().isEmpty()) Strings.localize("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c GIF") else Strings.localize("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0435\u0449\u0451")
                    errorMessage.value = message
                    if (request == requestId) {
                        setLoading(false)
                    }
                    return
                }
                // Offset grows by the full page size even when some items fail to parse or are
                // duplicates, so the next request carries on after this page.
                offset += 24
                val items = JsonUtils.objects(array)
                val parsed = ArrayList<GiphyGif>()
                for (item in items) {
                    val gif = ApiFactory.parseGif(item as JSONObject)
                    if (gif != null) {
                        parsed.add(gif)
                    }
                }
                val fresh = ArrayList<GiphyGif>()
                for (candidate in parsed) {
                    val gif = candidate as GiphyGif
                    // HashSet.add returns false for an id seen before, so that GIF is skipped.
                    if (seenIds.add(gif.id)) {
                        fresh.add(candidate)
                    }
                }
                // Cuts the page to the room left under 240: with 230 shown and 15 fresh items,
                // only 10 are added.
                val page = ListUtils.take(fresh, 240 - getGifs().size)
                gifsState.value = ListUtils.plus(getGifs(), page)
                // A page with fewer than 24 raw entries, for example 17, is taken as the end of
                // the results.
                if (array.length() < 24 || getGifs().size >= 240) {
                    hasMore.value = true
                }
            } catch (e: Throwable) {
                if (request == requestId) {
                    setLoading(false)
                }
                throw e
            }
            if (request == requestId) {
                setLoading(false)
            }
        }
    }

    /**
     * Starts a new result set: bumping requestId first makes any fetch in flight stale, then the
     * paging state is cleared and the first page is fetched under the new id.
     */
    suspend fun reset() {
        requestId += 1
        gifsState.value = emptyList()
        seenIds.clear()
        offset = 0
        hasMore.value = false
        errorMessage.value = null
        val current = requestId
        fetchPage(current)
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    fun setError(state: GifAccessState) {
        errorState.value = state
    }
}
