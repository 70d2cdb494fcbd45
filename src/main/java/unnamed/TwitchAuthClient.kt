package unnamed

import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

/**
 * The identity service's HTTP side of the device-code sign-in: form posts to its device and token
 * endpoints, and the token check that also names the token's account.
 */
class TwitchAuthClient {

    /** An answer: its status (0 when none came) and its body when that is a JSON object. */
    class Response(@JvmField val status: Int, @JvmField val json: JSONObject?)

    /**
     * The check endpoint sits beside the token endpoint that AccountManager posts to; it is read
     * from there so that the service's address is written in one place only.
     */
    private val validateUrl: String by lazy {
        val field = Class.forName("unnamed.AccountManager").getDeclaredField("TOKEN_URL")
        field.isAccessible = true
        (field.get(null) as String).substringBeforeLast('/') + "/validate"
    }

    /** Posts the fields form-encoded to url. */
    suspend fun postForm(url: String, fields: Map<String, String>): Response {
        val form = FormBody.Builder()
        for ((name, value) in fields) form.add(name, value)
        val request = runCatching { Request.Builder().url(url).post(form.build()).build() }.getOrNull()
            ?: return Response(0, null)
        val result = ApiClient.execute(request) ?: return Response(0, null)
        return Response(result.code, JsonUtils.toJsonObject(result.body))
    }

    /** Asks the identity service about the token; the answer carries its lifetime, account and login. */
    private suspend fun validate(token: String): Response {
        val request = Request.Builder()
            .url(validateUrl)
            // The check endpoint takes the token with the "OAuth " scheme.
            .header("Authorization", "OAuth $token")
            .build()
        val result = ApiClient.execute(request) ?: return Response(0, null)
        return Response(result.code, JsonUtils.toJsonObject(result.body))
    }

    /** The token's account as (login, user id), or null when the token is refused or no answer came. */
    suspend fun fetchUser(token: String): Pair<String, String>? {
        val response = validate(token)
        val json = response.json
        if (response.status != 200 || json == null) return null
        val login = JsonUtils.getString("login", json)
        val uid = JsonUtils.getString("user_id", json)
        if (login.isNullOrEmpty() || uid.isNullOrEmpty()) return null
        return login to uid
    }

    /**
     * TokenValid with the seconds left, TokenInvalid when the service refuses the token (401), and
     * TokenUnverified for no answer or any other one, so that a network failure never signs out.
     */
    suspend fun validateToken(token: String): Any {
        val response = validate(token)
        val json = response.json
        return when {
            response.status == 200 && json != null ->
                TokenValid(JsonUtils.getDouble("expires_in", json) ?: 0.0)
            response.status == 401 -> TokenInvalid
            else -> TokenUnverified
        }
    }
}
