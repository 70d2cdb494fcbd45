/*
 * Wraps the Twitch Helix REST API for chat moderation and account actions, and also implements
 * several unrelated UI interfaces whose behavior depends on a kind byte. The API methods build
 * query parameters and an optional JSON body and hand them to sendTwitchRequest. It attaches the
 * signed-in account's token, fills an empty moderator_id with that account's id, and returns an
 * ApiResponse of status code and parsed body. Callers then read the first object of the data
 * array, pass the response to toErrorMessage, or both. toErrorMessage turns non-2xx codes into a
 * localized prefix plus reason and sets the companion's alreadyBanned and notBanned flags, which
 * banUser and unbanUser read right after. The companion holds prebuilt instances, the cached
 * AutoMod state, duration parsing and certificate matching.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import android.view.View
import android.widget.Magnifier
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects

/**
 * The kind byte is fixed per instance, and only equivalent and toString branch on it, so the
 * network methods behave the same on every instance.
 */
class TwitchApi(val kind: Byte) : WindowBoundsCalculator, DrawCacheParams, ForegroundStyle, MutationPolicy,
	MagnifierFactory, DensityCalculator, ContainerCleaner, WordBoundaryFunction, PairMatcher, Describable {

	/**
	 * The no-argument constructor gives kind 6, which neither equivalent nor toString treats
	 * specially.
	 */
	constructor() : this(6)

	/**
	 * Returns null when no account is signed in or the code is not 200. An empty data array means
	 * not following, giving FollowInfo(false, null), and a missing followed_at gives true with a
	 * null date.
	 */
	suspend fun checkFollowing(broadcasterId: String, userId: String): FollowInfo? {
		val queryMap = mapOf("broadcaster_id" to broadcasterId, "user_id" to userId)
		val node = sendTwitchRequest("GET", "channels/followers", queryMap, null) ?: return null
		if (node.code != 200) return null
		val objEl: JSONObject? = node.body
		val obj = JsonHelpers.objectsOf(if (objEl != null) JsonHelpers.optArray("data", objEl) else null).firstOrNull()
			?: return FollowInfo(false, null)
		val date = JsonHelpers.optString("followed_at", obj)?.let { DateUtils.parseTimestamp(it) }
		return FollowInfo(true, date)
	}

	/**
	 * Sends every field as a query parameter with no JSON body, including the optional resolution
	 * text cut to 500 characters. Because the method is PATCH, sendTwitchRequest attaches an empty
	 * body. Returns null on success or the localized error text.
	 */
	suspend fun resolveUnbanRequest(broadcasterId: String, requestId: String, accept: Boolean, resolutionText: String): Any? {
		val q = mapOf(
			"broadcaster_id" to broadcasterId,
			"moderator_id" to "",
			"unban_request_id" to requestId,
			"status" to (if (accept) "approved" else "denied")
		)
		val body = HashMap(q)
		if (resolutionText.isNotEmpty()) body["resolution_text"] = resolutionText.take(500)
		val node = sendTwitchRequest("PATCH", "moderation/unban_requests", body, null)
		return handleResponseError(this, node, Localizer.localize("Не удалось ответить на заявку — "))
	}

	/**
	 * Returns a sign-in message when there is no account or uid, the error text for a failed
	 * request, or null on success. A 2xx response can still carry a rejected message, so the first
	 * data object is checked as well.
	 */
	suspend fun pinMessage(broadcasterId: String, message: String): Any? {
		val account = AccountManager.shared.findCurrentAccount() ?: return Localizer.localize("Войдите в Twitch")
		val senderId = account.uid ?: return Localizer.localize("Войдите в Twitch")
		val body = mapOf(
			"broadcaster_id" to broadcasterId,
			"sender_id" to senderId,
			"message" to message,
			"pin" to true
		)
		val node = sendTwitchRequest("POST", "chat/messages", emptyMap(), body)
		toErrorMessage(node, Localizer.localize("Не удалось закрепить — "), "")?.let { return it }
		val d0 = node?.body?.let { JsonHelpers.optArray("data", it) }
		val o = JsonHelpers.objectsOf(d0).firstOrNull()
		// Counts as rejected only when is_sent is present and equals the boolean false; a missing
		// field is treated as sent.
		val rejected = o?.opt("is_sent")?.let { it == false } ?: false
		if (o != null && rejected) {
			val reason = JsonHelpers.optObject("drop_reason", o)?.let { JsonHelpers.optString("message", it) }
				?: Localizer.localize("Twitch не принял сообщение.")
			return Localizer.localize("Не удалось закрепить — ") + reason
		}
		return null
	}

	/**
	 * Blocking uses PUT with a chat source context and unblocking uses DELETE. The result is true
	 * only for a 2xx status, and false when there is no account or any other code comes back.
	 */
	suspend fun setUserBlocked(userId: String, blocked: Boolean): Boolean {
		val node: ApiResponse? = if (blocked) {
			sendTwitchRequest(
				"PUT",
				"users/blocks",
				mapOf("target_user_id" to userId, "source_context" to "chat"),
				null
			)
		} else sendTwitchRequest("DELETE", "users/blocks", Collections.singletonMap("target_user_id", userId), null)
		if (node == null) return false
		return node.code in 200..299
	}

	/**
	 * The settings map becomes the JSON body unchanged, so its keys must already be the API's
	 * field names.
	 */
	suspend fun updateChatSettings(broadcasterId: String, settings: Map<String, Any?>): Any? {
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
		val resp = sendTwitchRequest("PATCH", "chat/settings", q, settings)
		return handleResponseError(this, resp, Localizer.localize("Не удалось сменить режим — "))
	}

	suspend fun setShieldMode(broadcasterId: String, enabled: Boolean): Any? {
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
		val body = Collections.singletonMap("is_active", enabled)
		val resp = sendTwitchRequest("PUT", "moderation/shield_mode", q, body)
		return handleResponseError(this, resp, Localizer.localize("Не удалось переключить щит — "))
	}

	/**
	 * Returns null when there is no account, the code is not 200 or the data array is empty;
	 * otherwise returns the is_active flag of the first entry.
	 */
	suspend fun getShieldMode(broadcasterId: String): Boolean? {
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
		val node = sendTwitchRequest("GET", "moderation/shield_mode", q, null) ?: return null
		if (node.code != 200) return null
		val obj = JsonHelpers.objectsOf(node.body?.let { JsonHelpers.optArray("data", it) }).firstOrNull()
		return obj?.let { JsonHelpers.optBoolean("is_active", it) }
	}

	/**
	 * Order matters here: toErrorMessage sets notBanned, which is read right after. On success the
	 * unban is logged. On an error other than "not banned" the error is returned without any local
	 * record. Success and "not banned" both record the unban in the activity store with the
	 * current time, and the not-banned error text is still returned.
	 */
	suspend fun unbanUser(broadcasterId: String, userId: String, login: String): Any? {
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "", "user_id" to userId)
		val node = sendTwitchRequest("DELETE", "moderation/bans", q, null)
		val err = toErrorMessage(node, Localizer.localize("Не удалось разбанить — "), login)
		if (err == null) ModerationLogs.current().record(broadcasterId, "unban", userId, null)
		else if (!notBanned) return err
		ActivityStores.get().recordUnban(broadcasterId, userId, "", System.currentTimeMillis())
		return err
	}

	/**
	 * Collects pending unban requests 100 per page and returns a Pair of the list and whether a
	 * cursor remained. The loop stops once the API gives no cursor or the list reaches 300, so
	 * three full pages end it with the flag true.
	 */
	suspend fun getUnbanRequests(broadcasterId: String): Serializable? {
		val result = ArrayList<UnbanRequest>()
		var cursor: String? = null
		while (true) {
			val q = HashMap(mapOf(
				"broadcaster_id" to broadcasterId,
				"moderator_id" to "",
				"status" to "pending",
				"first" to "100"
			))
			cursor?.let { q["after"] = it }
			val node = sendTwitchRequest("GET", "moderation/unban_requests", q, null)
			// A failed first page returns null. A later failure returns the partial list in
			// arrival order with the flag true, since a cursor was being followed.
			if (node == null || node.code != 200) return if (result.isEmpty()) null
			else Pair(result, cursor != null)

			val body = node.body
			val d0 = body?.let { JsonHelpers.optArray("data", it) }
			// Items without an id or user_id are dropped. A missing login, name or text becomes an
			// empty string, and a missing created_at becomes a null date.
			val items = JsonHelpers.objectsOf(d0).mapNotNull { item ->
				val id = JsonHelpers.optString("id", item) ?: return@mapNotNull null
				val userId = JsonHelpers.optString("user_id", item) ?: return@mapNotNull null
				UnbanRequest(
					id,
					userId,
					JsonHelpers.optString("user_login", item) ?: "",
					JsonHelpers.optString("user_name", item) ?: "",
					JsonHelpers.optString("text", item) ?: "",
					JsonHelpers.optString("created_at", item)?.let { DateUtils.parseTimestamp(it) }
				)
			}
			result += items
			cursor = (body?.let { JsonHelpers.optObject("pagination", it) })?.let { JsonHelpers.optString("cursor", it) }
			if (cursor == null || result.size >= 300) {
				// Only this exit sorts the list.
				return Pair(result.sortedWith(ListComparator(0)), cursor != null)
			}
		}
	}

	/**
	 * Swallows the three exception types unbinding can raise, such as for a connection that was
	 * never bound, so callers can unbind without checking state first.
	 */
	fun unbindServiceSafely(context: Context, connection: BoundServiceConnection) {
		try {
			context.unbindService(connection)
		} catch (_: IllegalArgumentException) {
		} catch (_: IllegalStateException) {
		} catch (_: NoSuchElementException) {
		}
	}

	/**
	 * The pin id is sent as message_id; returns null on success or the localized error.
	 */
	suspend fun unpinMessage(broadcasterId: String, pinId: String): Any? {
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "", "message_id" to pinId)
		val resp = sendTwitchRequest("DELETE", "chat/pins", q, null)
		return handleResponseError(this, resp, Localizer.localize("Не удалось открепить — "))
	}

	suspend fun getUserByLogin(login: String): Pair<String, String>? {
		val cleaned = login.lowercase(Locale.ROOT).trim('@', ' ')
		if (cleaned.isEmpty()) return null
		val node = sendTwitchRequest("GET", "users", Collections.singletonMap("login", cleaned), null)
		if (node == null) return null
		val profile = JsonHelpers.objectsOf(node.body?.let { JsonHelpers.optArray("data", it) }).firstOrNull()
		val id = profile?.let { JsonHelpers.optString("id", it) } ?: return null
		val display = JsonHelpers.optString("display_name", profile) ?: cleaned
		return Pair(id, display)
	}

	/**
	 * The reason is cut to 500 characters and nested under a data object in the body.
	 */
	suspend fun warnUser(broadcasterId: String, userId: String, userDisplay: String, reason: String): Any? {
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
		val body = Collections.singletonMap(
			"data", mapOf(
				"user_id" to userId,
				"reason" to reason.take(500)
			)
		)
		return toErrorMessage(
			sendTwitchRequest("POST", "moderation/warnings", q, body),
			Localizer.localize("Не удалось предупредить — "),
			userDisplay
		)
	}

	/**
	 * Only a non-null fetch result is cached, and the cache lives in the companion, so all
	 * instances share it. A failed fetch returns false without caching, and the next call fetches
	 * again.
	 */
	suspend fun isAutoModEnabled(): Boolean {
		val cached = cachedAutoModEnabled
		if (cached != null) return cached
		val fetched = AutoModStatusSources.current().fetchEnabled()
		if (fetched != null) {
			cachedAutoModEnabled = fetched
			return fetched
		}
		return false
	}

	/**
	 * Sends the signed-in user's id with the message id and ALLOW or DENY; returns null on
	 * success.
	 */
	suspend fun resolveAutoModMessage(messageId: String, allow: Boolean): Any? {
		val account = AccountManager.shared.findCurrentAccount() ?: return Localizer.localize("Войдите в Twitch")
		val userId = account.uid ?: return Localizer.localize("Войдите в Twitch")
		val body = mapOf(
			"user_id" to userId,
			"msg_id" to messageId,
			"action" to (if (allow) "ALLOW" else "DENY")
		)
		val node = sendTwitchRequest("POST", "moderation/automod/message", emptyMap(), body)
		// A 400 or 404 whose message mentions no caught messages is reported as already resolved
		// or expired, instead of going through the general mapping.
		if (node != null && (node.code == 400 || node.code == 404)) {
			val detail = (node.body?.let { JsonHelpers.optString("message", it) } ?: "").lowercase(Locale.ROOT)
			if (detail.contains("no caught messages")) {
				return Localizer.localize("Сообщение уже решено или истекло.")
			}
		}
		return toErrorMessage(
			node,
			if (allow) Localizer.localize("Не удалось пропустить — ")
			else Localizer.localize("Не удалось отклонить — "),
			""
		)
	}

	/**
	 * A null duration means a permanent ban; any other value is a timeout clamped to 1..1,209,600
	 * seconds (14 × 86,400), so 0 becomes 1 and 2,000,000 becomes 1,209,600. The reason is left
	 * out when empty and cut to 500 characters otherwise.
	 */
	suspend fun banUser(broadcasterId: String, userId: String, userDisplay: String, duration: Int?, reason: String): Any? {
		val data = HashMap<String, Any>(Objects.requireNonNull(Collections.singletonMap("user_id", userId)))
		duration?.let { data["duration"] = it.coerceIn(1, 1_209_600) }
		if (reason.isNotEmpty()) data["reason"] = reason.take(500)
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
		val body = Collections.singletonMap("data", data)
		val node = sendTwitchRequest("POST", "moderation/bans", q, body)
		val msg = toErrorMessage(
			node,
			if (duration == null) Localizer.localize("Не удалось забанить — ")
			else Localizer.localize("Не удалось замутить — "),
			userDisplay
		)
		// On success the action is logged as ban or timeout and recorded with its duration, using
		// 0 for permanent.
		if (msg == null) {
			ModerationLogs.current().record(broadcasterId, if (duration == null) "ban" else "timeout", userId, duration)
			UserActivity.recordBan(ActivityStores.get(), broadcasterId, userId, "", duration ?: 0)
			return msg
		}
		// alreadyBanned comes from the toErrorMessage call just above. An "already banned" reply
		// therefore still records a permanent ban locally while returning the error text.
		if (alreadyBanned) {
			UserActivity.recordBan(ActivityStores.get(), broadcasterId, userId, "", 0)
		}
		return msg
	}

	/**
	 * Returns null on failure, when the user has no ban entry, or when both moderator_name and
	 * moderator_login are empty or missing. An empty name falls back to the login.
	 */
	suspend fun getBannedUserInfo(broadcasterId: String, userId: String): Any? {
		val q = mapOf("broadcaster_id" to broadcasterId, "user_id" to userId)
		val node = sendTwitchRequest("GET", "moderation/banned", q, null) ?: return null
		if (node.code != 200) return null
		val ban = JsonHelpers.objectsOf(node.body?.let { JsonHelpers.optArray("data", it) }).firstOrNull() ?: return null
		val moderator = JsonHelpers.optString("moderator_name", ban)?.takeIf { it.isNotEmpty() }
			?: JsonHelpers.optString("moderator_login", ban)
			?: ""
		if (moderator.isEmpty()) return null
		val reason = JsonHelpers.optString("reason", ban) ?: ""
		val createdAt = JsonHelpers.optString("created_at", ban)?.let { DateUtils.parseTimestamp(it) }
		return BanDetails(moderator, reason, createdAt)
	}

	/**
	 * Returns null when the call or body fails, BanStatus(false, null) when data is empty, and
	 * BanStatus(true, expiry) for a ban. A missing or empty expires_at gives a null expiry.
	 */
	suspend fun getBanExpiry(broadcasterId: String, userId: String): Any? {
		val q = mapOf("broadcaster_id" to broadcasterId, "user_id" to userId)
		val node = sendTwitchRequest("GET", "moderation/banned", q, null) ?: return null
		if (node.code != 200) return null
		val body = node.body ?: return null
		val data = JsonHelpers.optArray("data", body) ?: return null
		val ban = JsonHelpers.objectsOf(data).firstOrNull() ?: return BanStatus(false, null)
		val at = JsonHelpers.optString("expires_at", ban)?.takeIf { it.isNotEmpty() }?.let { DateUtils.parseTimestamp(it) }
		return BanStatus(true, at)
	}

	/**
	 * Reads the signed-in user's block list through the shared TWITCH_API instance, at most 10
	 * pages of 100, so up to 1,000 ids. Any failed page returns null and drops the ids gathered so
	 * far; reaching the page limit returns what was gathered.
	 */
	suspend fun getBlockedUserIds(): Set<String>? {
		val token = AccountManager.shared.findCurrentAccount() ?: return null
		val broadcasterId = token.uid ?: return null
		val blocked = HashSet<String>()
		var cursor = ""
		var page = 0
		while (true) {
			if (page >= 10) return blocked
			page++
			val q = HashMap(mapOf("broadcaster_id" to broadcasterId, "first" to "100"))
			if (cursor.isNotEmpty()) q["after"] = cursor
			val node = TWITCH_API.sendTwitchRequest("GET", "users/blocks", q, null)
			if (node == null) return null
			if (node.code != 200) return null
			val body = node.body
			val data = body?.let { JsonHelpers.optArray("data", it) } ?: return null
			val userIds = JsonHelpers.objectsOf(data).mapNotNull { JsonHelpers.optString("user_id", it) }
			for (id in userIds) blocked.add(id)
			cursor = (body.let { JsonHelpers.optObject("pagination", it) })?.let { JsonHelpers.optString("cursor", it) } ?: ""
			if (cursor.isEmpty()) return blocked
		}
	}

	/**
	 * Returns null when no account or access token is available, and ApiResponse(0, null) when the
	 * fetch itself returns null, which toErrorMessage reports as no answer from Twitch. Otherwise
	 * the code is the HTTP status and the body is whatever JsonHelpers.parseBytes makes of the
	 * response bytes.
	 */
	suspend fun sendTwitchRequest(
		method: String,
		endpoint: String,
		queryParams: Map<String, String>,
		body: Map<String, Any?>?
	): ApiResponse? {
		val credential = AccountManager.shared.findCurrentAccount() ?: return null
		val token = AccountManager.shared.getAccessToken() ?: return null
		// Query values go through the URL builder, so they are percent-encoded rather than
		// concatenated into the path.
		val httpUrl = ("https://api.twitch.tv/helix/" + endpoint).toHttpUrl().newBuilder()
		for ((name, raw) in queryParams) {
			// An empty moderator_id stands for the signed-in account
			val value = if (name == "moderator_id" && raw.isEmpty()) credential.uid else raw
			httpUrl.addQueryParameter(name, value)
		}
		val builder = Request.Builder()
		builder.url(httpUrl.build())
		builder.header("Client-Id", "YOUR_TWITCH_CLIENT_ID")
		builder.header("Authorization", "Bearer $token")
		// A non-null map is serialized with JSONObject, so nested maps such as the data objects in
		// banUser and warnUser become nested JSON.
		var jsonBody: RequestBody? = body?.let {
			JSONObject(it).toString().toRequestBody("application/json".toMediaType())
		}
		if (jsonBody == null) {
			// These methods require a body, so send an empty one
			jsonBody = if (method == "PATCH" || method == "POST" || method == "PUT") ByteArray(0).toRequestBody(null) else null
		}
		builder.method(method, jsonBody)
		val response = HttpFetcher.fetch(builder.build()) ?: return ApiResponse(0, null)
		return ApiResponse(
			response.second,
			JsonHelpers.parseBytes(response.first)
		)
	}

	/**
	 * Without a message_id this DELETE clears the whole chat; deleteChatMessage calls the same
	 * endpoint with one.
	 */
	suspend fun clearChat(broadcasterId: String): Any? {
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
		val node = sendTwitchRequest("DELETE", "moderation/chat", q, null)
		return handleResponseError(this, node, Localizer.localize("Не удалось очистить чат — "))
	}

	/**
	 * Returns Pair(null, error) when the request fails, Pair(null, null) when nothing is pinned,
	 * and Pair(message, null) otherwise. A missing id or text becomes an empty string.
	 */
	suspend fun getPinnedMessage(broadcasterId: String): Serializable {
		val q = mapOf("broadcaster_id" to broadcasterId, "moderator_id" to "")
		val node = sendTwitchRequest("GET", "chat/pins", q, null)
		val err = toErrorMessage(node, Localizer.localize("Не удалось узнать закреп — "), "")
		if (err != null) return Pair(null, err)
		val d0 = node?.body?.let { JsonHelpers.optArray("data", it) }
		val o = JsonHelpers.objectsOf(d0).firstOrNull() ?: return Pair(null, null)
		val id = JsonHelpers.optString("message_id", o) ?: ""
		val from = getNameOrLogin("sender_user", o)
		val by = getNameOrLogin("pinned_by_user", o)
		val text = JsonHelpers.optObject("message", o)?.let { JsonHelpers.optString("text", it) } ?: ""
		return Pair(PinnedMessage(id, from, by, text), null)
	}

	/**
	 * Uses toErrorMessage directly, so a 400 or 404 saying the message does not exist or is too
	 * old yields the already-deleted-or-too-old text.
	 */
	suspend fun deleteChatMessage(broadcasterId: String, messageId: String): Any? {
		val q = mapOf(
			"broadcaster_id" to broadcasterId,
			"moderator_id" to "",
			"message_id" to messageId
		)
		val node = sendTwitchRequest("DELETE", "moderation/chat", q, null)
		return toErrorMessage(node, Localizer.localize("Не удалось удалить сообщение — "), "")
	}

	override fun getAlpha(): Float = Float.NaN

	override fun getDensity(): Density = DEFAULT_DENSITY

	/**
	 * Kind 18, the NEVER_EQUAL_POLICY instance, treats no two values as equivalent, not even the
	 * same object; every other kind compares with ==.
	 */
	override fun equivalent(first: Any?, second: Any?): Boolean {
		return when (kind.toInt()) {
			18 -> false
			else -> first == second
		}
	}

	override fun getSize(): Long = 9205357640488583168L

	override fun getColor(): Long = TextStyle.UNSPECIFIED_COLOR

	override fun getCanUpdateZoom(): Boolean = false

	override fun clearContainer(container: ClearableContainer) {
		container.clear()
	}

	override fun getLayoutDirection(): LayoutDirection = LAYOUT_DIRECTION

	/**
	 * Reads the window bounds from hidden framework members by reflection and falls back to the
	 * display's rect size when they are absent. Only the listed reflection exceptions are caught
	 * and logged; any other exception is rethrown.
	 */
	override fun computeCurrentBounds(activity: Activity): Rect {
		val rect = Rect()
		val configuration = activity.resources.configuration
		var cutout: DisplayCutout? = null
		try {
			val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
			declaredField.isAccessible = true
			val windowConfiguration = declaredField.get(configuration)!!
			// Multi-window takes the full window bounds; otherwise the app bounds are used.
			if (activity.isInMultiWindowMode) {
				val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
				rect.set(bounds as Rect)
			} else {
				val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
				rect.set(bounds as Rect)
			}
		} catch (e: Exception) {
			if (e !is NoSuchFieldException && e !is NoSuchMethodException
				&& e !is IllegalAccessException && e !is InvocationTargetException) {
				throw e
			}
			Log.w(WindowBoundsCalculator.TAG, e)
			activity.windowManager.defaultDisplay.getRectSize(rect)
		}
		val defaultDisplay = activity.windowManager.defaultDisplay
		val point = Point()
		defaultDisplay.getRealSize(point)
		if (!activity.isInMultiWindowMode) {
			// Extend the bounds over the navigation bar when it sits next to them
			val resources = activity.resources
			val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
			val navigationBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
			val extendedBottom = rect.bottom + navigationBarHeight
			// Example: with a real size of 1080×2400, a bounds bottom of 2274 and a 126 px bar,
			// the sum is 2400, so the bottom is extended. Otherwise a bar on the right is
			// absorbed, or one on the left when rect.left equals its height.
			if (extendedBottom == point.y) {
				rect.bottom = extendedBottom
			} else {
				val extendedRight = rect.right + navigationBarHeight
				if (extendedRight == point.x) {
					rect.right = extendedRight
				} else if (rect.left == navigationBarHeight) {
					rect.left = 0
				}
			}
		}
		// The cutout is read through the hidden DisplayInfo class only when the bounds still fall
		// short of the real display size outside multi-window.
		if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
			try {
				val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
				constructor.isAccessible = true
				val displayInfo = constructor.newInstance()
				val getDisplayInfo = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
				getDisplayInfo.isAccessible = true
				getDisplayInfo.invoke(defaultDisplay, displayInfo)
				val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
				cutoutField.isAccessible = true
				val value = cutoutField.get(displayInfo)
				if (value is DisplayCutout) {
					cutout = value
				}
			} catch (e: Exception) {
				if (e !is ClassNotFoundException && e !is NoSuchMethodException
					&& e !is NoSuchFieldException && e !is IllegalAccessException
					&& e !is InvocationTargetException && e !is InstantiationException) {
					throw e
				}
				Log.w(WindowBoundsCalculator.TAG, e)
			}
			if (cutout != null) {
				// Give back the space the cutout insets took from the bounds
				if (rect.left == cutout.safeInsetLeft) {
					rect.left = 0
				}
				// Each side is restored only when its gap to the display edge equals that side's
				// safe inset exactly.
				if (point.x - rect.right == cutout.safeInsetRight) {
					rect.right += cutout.safeInsetRight
				}
				if (rect.top == cutout.safeInsetTop) {
					rect.top = 0
				}
				if (point.y - rect.bottom == cutout.safeInsetBottom) {
					rect.bottom += cutout.safeInsetBottom
				}
			}
		}
		return rect
	}

	override fun densityOf(context: Context): Float = context.resources.displayMetrics.density

	/**
	 * Every sizing and zoom argument is ignored; the platform Magnifier is built from the view
	 * alone.
	 */
	override fun createMagnifier(
		view: View,
		useTextDefault: Boolean,
		size: Long,
		cornerRadius: Float,
		elevation: Float,
		clippingEnabled: Boolean,
		density: Density,
		initialZoom: Float
	): MagnifierHolder {
		return MagnifierHolder(Magnifier(view), 6)
	}

	override fun getBrush(): PaintBrush? = null

	/**
	 * Packs the start and end of the word around offset in the layout's plain text into one
	 * TextRange value.
	 */
	override fun getBoundary(layout: TextLayoutData, offset: Int): Long {
		val text = layout.multiParagraph.intrinsics.annotatedString.text
		return TextRange.of(WordBoundaries.startOf(text, offset), WordBoundaries.endOf(text, offset))
	}

	/**
	 * No pair ever matches.
	 */
	override fun matches(first: Any?, second: Any?): Boolean = false

	/**
	 * Kinds 11, 18 and 25 have fixed names; the rest fall back to the default Object string.
	 */
	override fun toString(): String {
		return when (kind.toInt()) {
			11 -> "{}"
			18 -> "NeverEqualPolicy"
			25 -> "StructuralEqualityPolicy"
			else -> super.toString()
		}
	}

	companion object {
		@Volatile
		var sharedInstance: TwitchApi? = null
		var defaultInstance: TwitchApi? = null

		var cachedAutoModEnabled: Boolean? = null
		var lastFetchMillis = -1L

		/**
		 * Prebuilt instances that differ only in kind, so only equivalent and toString tell them
		 * apart.
		 */
		val VARIANT_1 = TwitchApi(1)
		val VARIANT_2 = TwitchApi(2)
		val VARIANT_3 = TwitchApi(3)
		val CALLBACK_17 = Callbacks(17)
		val VARIANT_5 = TwitchApi(5)
		val ACTION_1 = Actions(1)
		val HANDLER_20 = Handlers(20)
		val HANDLER_21 = Handlers(21)
		val HANDLER_22 = Handlers(22)
		val HANDLER_23 = Handlers(23)
		val LISTENER_16 = Listeners(16)
		val LOCK = Any()
		val VARIANT_7 = TwitchApi(7)
		val VARIANT_8 = TwitchApi(8)
		val VARIANT_9 = TwitchApi(9)
		val VARIANT_10 = TwitchApi(10)
		// The default policy a shared local hands out (ServiceFactory kind 10).
		@JvmField val justifyPolicy = VARIANT_10
		val LAYOUT_DIRECTION = LayoutDirection.Ltr
		val DEFAULT_DENSITY = SimpleDensity(1.0f, 1.0f)
		val VARIANT_11 = TwitchApi(11)
		val VARIANT_12 = TwitchApi(12)
		val VARIANT_13 = TwitchApi(13)
		val VARIANT_14 = TwitchApi(14)
		val VARIANT_15 = TwitchApi(15)
		val TWITCH_API = TwitchApi(16)
		val VARIANT_17 = TwitchApi(17)
		val NEVER_EQUAL_POLICY = TwitchApi(18)
		val VARIANT_19 = TwitchApi(19)
		val VARIANT_20 = TwitchApi(20)
		val VARIANT_21 = TwitchApi(21)
		val VARIANT_22 = TwitchApi(22)
		val VARIANT_23 = TwitchApi(23)
		val SELECTOR_0 = Selectors(0)
		val SELECTOR_1 = Selectors(1)
		val SELECTOR_2 = Selectors(2)
		val SELECTOR_3 = Selectors(3)
		val STRUCTURAL_EQUALITY_POLICY = TwitchApi(25)
		val VARIANT_26 = TwitchApi(26)
		val VARIANT_27 = TwitchApi(27)
		val RESOLVER_29 = Resolvers(29)
		val DEFAULTS = Defaults()

		// The node setters, under the names the Java composables read them from this companion.
		@JvmField val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
		@JvmField val setState = NodeSetters.SET_LOCALS
		@JvmField val setCompositeKeyHash = NodeSetters.SET_KEY_HASH
		@JvmField val setModifier = NodeSetters.SET_MODIFIER
		@JvmField val sharedPolicy = NodeSetters.sharedPolicy
		@JvmField val stateListPolicy = NodeSetters.stateListPolicy
		@JvmField val mutablePolicy = NodeSetters.mutablePolicy
		@JvmField val rangeSpanPolicy = NodeSetters.rangeSpanPolicy

		/**
		 * Accepts a plain number of seconds, or a number with one unit suffix d, h, m, s or w in
		 * any case. For example, "10M" gives 600, "2w" gives 1,209,600 and "45" gives 45. Empty
		 * text, a bare suffix such as "h", or an unknown suffix gives null.
		 */
		fun parseDurationSeconds(value: String): Int? {
			val text = value.lowercase(Locale.ROOT)
			// A bare integer, including a negative one, is returned unchanged before any suffix
			// check.
			text.toIntOrNull()?.let { return it }
			if (text.length == 0) return null
			val amount = text.substring(0, text.length - 1).toIntOrNull() ?: return null
			return when (text.last()) {
				'd' -> amount * 86_400
				'h' -> amount * 3_600
				'm' -> amount * 60
				's' -> amount
				'w' -> amount * 604_800
				else -> null
			}
		}

		/**
		 * True when any certificate in the package's signing history byte-matches a known Google
		 * certificate; allowAll selects which known set is searched.
		 */
		fun isGoogleSigned(info: PackageInfo?): Boolean {
			if (info == null) return false
			// Play Store and Play services are matched against every known certificate only as (updated) system apps
			val allowAll = if ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName) {
				val applicationInfo = info.applicationInfo
				applicationInfo != null && (applicationInfo.flags and 0x81) != 0
			} else true
			try {
				val known = if (allowAll) GoogleCertificates.ALL else GoogleCertificates.RESTRICTED
				val signingInfo = info.signingInfo
				val history: CertificateArrayList
				if (signingInfo != null && !signingInfo.hasMultipleSigners()
					&& signingInfo.signingCertificateHistory != null) {
					// Grows the array by half plus one, so capacity 4 becomes 7 on the fifth
					// certificate and 11 on the eighth.
					var elements = arrayOfNulls<Any>(4)
					var count = 0
					for (signature in signingInfo.signingCertificateHistory) {
						val bytes = signature.toByteArray()
						val needed = count + 1
						if (needed < 0) {
							throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
						}
						val capacity = elements.size
						var newCapacity: Int
						if (needed <= capacity) {
							newCapacity = capacity
						} else {
							newCapacity = (capacity shr 1) + capacity + 1
							if (newCapacity < needed) {
								newCapacity = Integer.highestOneBit(count) shl 1
							}
							if (newCapacity < 0) {
								newCapacity = Int.MAX_VALUE
							}
						}
						if (newCapacity > capacity) {
							elements = elements.copyOf(newCapacity)
						}
						elements[count] = bytes
						count = needed
					}
					history = if (count == 0) CertificateArrayList.EMPTY else CertificateArrayList(count, elements)
				} else {
					history = CertificateArrayList.EMPTY
				}
				// An empty history, which is what multiple signers or no reported history produce,
				// throws IllegalArgumentException. The catch below then falls back to the legacy
				// signatures array.
				if (history.isEmpty()) {
					throw IllegalArgumentException("Unable to obtain package certificate history.")
				}
				val certificates = history.asList()
				for (i in 0 until certificates.size) {
					val bytes = certificates[i] as ByteArray
					val iterator = known.listIterator(0)
					while (iterator.hasNext()) {
						if (Arrays.equals(bytes, iterator.next() as ByteArray)) return true
					}
				}
				return false
			} catch (e: IllegalArgumentException) {
				Log.i("GoogleSignatureVerifier", "package info is not set correctly")
				// The fallback searches all known certificates when allowAll is set, otherwise
				// only the first, and any match makes the method return true.
				val match = if (allowAll) {
					findMatchingCertificate(info, *GoogleCertificates.KNOWN)
				} else {
					findMatchingCertificate(info, GoogleCertificates.KNOWN[0])
				}
				if (match == null) return false
			}
			return true
		}

		/**
		 * Only a package with exactly one signature can match: more than one is logged and
		 * rejected, and a null signatures array gives null. Matching relies on CertificateData
		 * equality against a ByteCertificateData wrapping the signature bytes.
		 */
		fun findMatchingCertificate(info: PackageInfo, vararg certificates: CertificateData): CertificateData? {
			val signatures = info.signatures
			if (signatures != null) {
				if (signatures.size != 1) {
					Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
					return null
				}
				val candidate = ByteCertificateData(signatures[0].toByteArray())
				for (i in certificates.indices) {
					if (certificates[i] == candidate) return certificates[i]
				}
			}
			return null
		}

		/**
		 * Side results of the latest toErrorMessage call, reset at its start. Callers must read
		 * them right after their own call, before another request overwrites them.
		 */
		var alreadyBanned = false
		var notBanned = false

		/**
		 * Example: the prefix "sender_user" reads sender_user_name, then sender_user_login if the
		 * name is missing or empty, and otherwise gives an empty string.
		 */
		fun getNameOrLogin(prefix: String, obj: JSONObject): String {
			val name = JsonHelpers.optString("${prefix}_name", obj)
			return name?.takeIf { it.length > 0 } ?: JsonHelpers.optString("${prefix}_login", obj) ?: ""
		}

		/**
		 * Returns null for any 2xx code; otherwise returns the action prefix plus the reason from
		 * the first matching case. A null response returns the sign-in text without the prefix.
		 */
		fun toErrorMessage(response: ApiResponse?, actionPrefix: String, userDisplay: String): String? {
			alreadyBanned = false
			notBanned = false
			if (response == null) return Localizer.localize("Войдите в Twitch")
			val code = response.code
			if (code in 200..299) return null
			val message = response.body?.let { JsonHelpers.optString("message", it) }.orEmpty()
			val detail = message.lowercase(Locale.ROOT)
			// Example: a 400 with the message "User is already banned" sets alreadyBanned and
			// yields the prefix plus the already-banned text for userDisplay.
			alreadyBanned = code == 400 && detail.contains("already banned")
			notBanned = code == 400 && detail.contains("not banned")
			val reason = when {
				code == 0 -> Localizer.localize("Twitch не ответил — попробуйте ещё раз.")
				code == 429 -> Localizer.localize("Twitch ограничил частоту запросов. Повторите через несколько секунд.")
				code == 409 -> Localizer.localize("По этому пользователю уже выполняется другая операция бана. Попробуйте ещё раз.")
				code == 401 -> if (detail.contains("scope")) {
					Localizer.localize("Отсутствует необходимое разрешение. Войдите в аккаунт заново и попробуйте снова.")
				} else Localizer.localize("У вас нет прав на это действие.")
				code == 403 -> Localizer.localize("У вас нет прав на это действие.")
				code == 400 && detail.contains("already banned") -> Localizer.localize("%@ уже забанен на этом канале.", userDisplay)
				code == 400 && (detail.contains("may not be banned") || detail.contains("cannot be banned") || detail.contains("can not be banned")) -> {
					// The timeout or ban wording depends on whether the action prefix contains the
					// localized mute verb, so banUser's choice of prefix decides it.
					if (actionPrefix.contains(Localizer.localize("замутить"))) {
						Localizer.localize("Вы не можете замутить %@.", userDisplay)
					} else {
						Localizer.localize("Вы не можете забанить %@.", userDisplay)
					}
				}
				code == 400 && detail.contains("not banned") -> Localizer.localize("%@ не забанен.", userDisplay)
				(code == 400 || code == 404) && (detail.contains("does not exist") || detail.contains("too old")) ->
					Localizer.localize("сообщение уже удалено или слишком старое.")
				else -> message.ifEmpty { Localizer.localize("Произошла неизвестная ошибка.") }
			}
			return actionPrefix + reason
		}

		/**
		 * Delegates with an empty display name, so reasons that insert a name get an empty one.
		 */
		fun handleResponseError(api: TwitchApi, response: ApiResponse?, prefix: String): String? =
			toErrorMessage(response, prefix, "")
	}
}
