package unnamed

import org.json.JSONObject

/** An answer of the identity service: its status (0 when none came) and its body when that is a JSON object. */
class AuthResponse(val status: Int, val json: JSONObject?)
