package unnamed

import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Named GraphQL operations sent with the signed-in user's token. */
object GqlOperations {
    /**
     * Posts {operationName, query, variables} to the GQL endpoint with "OAuth " + accessToken.
     * The answer's data object, also when errors come beside it; null on no answer, a status
     * other than 200, a body that is no JSON object, or no data.
     */
    suspend fun query(
        operationName: String,
        queryText: String,
        variables: Map<String, Any?>,
        accessToken: String,
    ): JSONObject? {
        val body = JSONObject(mapOf("operationName" to operationName, "query" to queryText, "variables" to variables)).toString()
        val request = HttpRequest(RequestBuilder().apply {
            url(HttpClient.GQL_URL)
            header("Client-ID", HttpClient.GQL_CLIENT_ID)
            header("Authorization", "OAuth $accessToken")
            method("POST", body.toRequestBody(HttpConstants.parse("application/json").toMediaType()))
        })
        val resp = HttpFetcher.fetch(request) ?: return null
        if (resp.second != 200) return null
        return JsonUtils.parse(resp.first)?.let { JsonUtils.getObject("data", it) }
    }
}
