@file:JvmName("ParamStore")

package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The emote lists the picker keeps between runs (favourites "emoteFavs", recent "emoteRecent"),
 * saved as a JSON array in the settings. A list never saved, or one that does not parse, is empty.
 */
fun parseChannelList(key: String): List<Emote> {
    val text = SettingsStore.getString(key) ?: return emptyList()
    val array = try {
        JSONArray(text)
    } catch (e: org.json.JSONException) {
        return emptyList()
    }
    val result = ArrayList<Emote>(array.length())
    for (i in 0 until array.length()) {
        val o = array.optJSONObject(i) ?: continue
        val provider = try {
            EmoteProvider2.valueOf(o.optString("provider"))
        } catch (e: IllegalArgumentException) {
            continue
        }
        result.add(
            Emote(
                o.getString("name"), o.getString("url"),
                o.optDouble("width", 28.0).toFloat(), o.optDouble("height", 28.0).toFloat(),
                provider, o.optBoolean("animated"),
                isZeroWidth = o.optBoolean("zeroWidth"),
                emoteId = if (o.has("id")) o.getString("id") else null,
            )
        )
    }
    return result
}

/** Saves the list under key in the form parseChannelList reads. */
fun saveChannels(key: String, emotes: List<Emote>) {
    val array = JSONArray()
    for (emote in emotes) {
        val o = JSONObject()
        o.put("name", emote.name)
        o.put("url", emote.url)
        o.put("width", emote.width.toDouble())
        o.put("height", emote.height.toDouble())
        o.put("provider", emote.provider.name)
        o.put("animated", emote.animated)
        o.put("zeroWidth", emote.zeroWidth)
        if (emote.id != null) o.put("id", emote.id)
        array.put(o)
    }
    SettingsStore.preferences().edit().putString(key, array.toString()).apply()
}

/** The emotes grouped by their provider, each group in the order given. */
fun groupItemsByChannel(items: Iterable<Emote>?): Map<EmoteProvider2, List<Emote>> =
    items?.groupBy { it.provider } ?: emptyMap()
