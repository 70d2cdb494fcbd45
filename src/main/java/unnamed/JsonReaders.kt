package unnamed

import org.json.JSONObject

// Typed field reads for Kotlin callers: each hands on to JsonUtils and gives null for a missing
// field or one of another type.

fun jsonObject(key: String, obj: Any?): JSONObject? = JsonUtils.getObject(key, obj)

fun jsonString(key: String, obj: Any?): String? = JsonUtils.getString(key, obj)

fun jsonBoolean(key: String, obj: Any?): Boolean? = JsonUtils.getBoolean(key, obj)

fun jsonInt(key: String, obj: Any?): Int? = JsonUtils.getInt(key, obj)
