package unnamed

import org.json.JSONObject

// Typed field reads for Kotlin callers: each hands on to JsonUtils and gives null for a missing
// field or one of another type.

fun jsonObject(key: String, obj: Any?): JSONObject? = JsonUtils.getObject(key, obj)

fun jsonString(key: String, obj: Any?): String? = JsonUtils.getString(key, obj)

fun jsonBoolean(key: String, obj: Any?): Boolean? = JsonUtils.getBoolean(key, obj)

fun jsonInt(key: String, obj: Any?): Int? = JsonUtils.getInt(key, obj)

// Receiver-style reads for a JSON tree walked as plain values (CommentLoader's GraphQL answers):
// the receiver may be null or of another type, and then the read gives null (or no elements).
// They return Any? rather than JSONObject so that the next read in a chain is one of these, not
// JSONObject's own throwing getString/getDouble.

fun Any?.getObject(key: String): Any? = JsonUtils.getObject(key, this)

fun Any?.getArray(key: String): Any? = JsonUtils.getArray(key, this)

fun Any?.getString(key: String): String? = JsonUtils.getString(key, this)

fun Any?.getDouble(key: String): Double? = JsonUtils.getDouble(key, this)

/** The object elements of an array (others skipped); none for a null or non-array receiver. */
fun Any?.toIterable(): Iterable<Any> = JsonUtils.toIterable(this)
