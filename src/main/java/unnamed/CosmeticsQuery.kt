package unnamed

import org.json.JSONObject

// The cosmetics query of the cache's asset loader, called on the cache's companion.

/** Asks for the paints and badges among ids (an id that is neither is ignored by 7TV). */
fun SevenTvCosmeticsCache.Companion.buildQuery(ids: List<String>): String =
    "query{cosmetics(list:[" + ids.joinToString(",") { JSONObject.quote(it) } + "])" +
        "{paints{id name function color angle shape image_url repeat stops{at color}}" +
        "badges{id name tooltip host{url}}}}"

/**
 * The paint and badge objects of a cosmetics answer, or null when there is no answer or it has
 * no cosmetics (an error answer).
 */
fun SevenTvCosmeticsCache.Companion.parseResponse(json: JSONObject?): Pair<List<JSONObject>, List<JSONObject>>? {
    val data = JsonUtils.getObject("data", json) ?: return null
    val cosmetics = JsonUtils.getObject("cosmetics", data) ?: return null
    return Pair(
        JsonUtils.toList(JsonUtils.getArray("paints", cosmetics)),
        JsonUtils.toList(JsonUtils.getArray("badges", cosmetics)),
    )
}
