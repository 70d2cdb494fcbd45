package unnamed

import okhttp3.FormBody
import okhttp3.Request

/**
 * The identity service's HTTP side of the device-code sign-in: form posts to its device and token
 * endpoints, and the token check that also names the token's account.
 *
 * tokenUrl is AccountManager's token endpoint; the check endpoint sits beside it, so the service's
 * address is written in one place only.
 */
class DeviceAuthClient(tokenUrl: String) {
    private val validateUrl = tokenUrl.substringBeforeLast('/') + "/validate"

    /** Posts the fields form-encoded to url. */
    suspend fun postForm(url: String, fields: Map<String, String>): AuthResponse {
        val form = FormBody.Builder()
        for ((name, value) in fields) form.add(name, value)
        // An address OkHttp can't parse counts as no answer.
        val request = runCatching { Request.Builder().url(url).post(form.build()).build() }.getOrNull()
            ?: return AuthResponse(0, null)
        return send(request)
    }

    /** Asks the identity service about the token; the answer carries its lifetime, account and login. */
    private suspend fun validate(token: String): AuthResponse {
        val request = runCatching {
            Request.Builder()
                .url(validateUrl)
                // The check endpoint takes the token with the "OAuth " scheme.
                .header("Authorization", "OAuth $token")
                .build()
        }.getOrNull() ?: return AuthResponse(0, null)
        return send(request)
    }

    private suspend fun send(request: Request): AuthResponse {
        val result = ApiClient.execute(request) ?: return AuthResponse(0, null)
        return AuthResponse(result.code, JsonUtils.toJsonObject(result.body))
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
