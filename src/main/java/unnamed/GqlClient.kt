package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Queries 7TV's GraphQL endpoint. */
object GqlClient {
    const val URL = "https://7tv.io/v3/gql"

    /** The answer's JSON, or null when no answer came, the status is not 200 or it is not JSON. */
    suspend fun execute(query: String): JSONObject? {
        val body = JSONObject().put("query", query).toString()
        val request = Request.Builder()
            .url(URL)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val response = HttpFetcher.request(request) ?: return null
        if (response.code != 200) return null
        return JsonUtils.parseObject(response.body)
    }
}
