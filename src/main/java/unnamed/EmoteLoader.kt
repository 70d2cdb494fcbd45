package unnamed

import okhttp3.Request
import org.json.JSONObject

/** Opens one 7TV emote by its id for the detail card and shows it there. */
object EmoteLoader {
    /**
     * The emote with this id from the 7TV API, null when it is not there or can't be read. The API
     * answers with the emote itself; it is read as an emote set entry is (name, data, id).
     */
    suspend fun load(id: String, personalOnly: Boolean): LoadedEmote? {
        val request = Request.Builder().url("https://7tv.io/v3/emotes/$id").header("Accept", "application/json").build()
        val res = ApiClient.execute(request) ?: return null
        if (res.code != 200) return null
        val obj = Json.parseObject(res.body) ?: return null
        val entry = JSONObject().put("name", Json.getString("name", obj)).put("id", id).put("data", obj)
        val emote = EmoteCache.parseSeventvEmote(entry, personalOnly) ?: return null
        return LoadedEmote(id, emote)
    }

    /**
     * Shows the loaded emote: the loading indicator goes, the card's state takes the emote, and
     * the not-found flag is cleared unless the caller keeps it.
     */
    suspend fun present(loading: oc, sessionState: tq2<LoadedEmote?>, error: tq2<Boolean?>, emote: LoadedEmote, keepNotFound: Boolean) {
        loading.e(0f)
        sessionState.value = emote
        if (!keepNotFound) {
            error.value = false
        }
    }
}
