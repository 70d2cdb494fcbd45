/*
 * Loads a user's profile into a ProfileHolder. User state is fetched in parallel with a GraphQL
 * query for the avatar, the banner and the account creation time, and extras load separately when
 * userId is known. Holder states are filled as results arrive, and the banner is also cached under
 * the lowercased login. Channel detail and count load in parallel only after user state, and only
 * when loadChannelData is set and both ids are present.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun userProfileLoader(
    userId: String?,
    login: String,
    holder: ProfileHolder,
    loadChannelData: Boolean,
    channelId: String?
): suspend CoroutineScope.() -> Unit = loader@{
    val userState = async { fetchUserState(login) }
    if (userId != null) {
        launch { loadUserExtras(holder, userId) }
    }

    val response = HttpClient.sendGqlQuery(
        "query(\$l: String!) { user(login: \$l) { createdAt profileImageURL(width: 300) bannerImageURL } }",
        mapOf("l" to login)
    )

    if (response != null) {
        val userObj = JsonUtils.getJsonObject("user", response)
        if (userObj != null) {
            val imageUrl = JsonUtils.getString("profileImageURL", userObj)
            holder.avatarState.value = imageUrl

            val bannerUrl = JsonUtils.getString("bannerImageURL", userObj)
            holder.bannerState.value = bannerUrl

            val cacheKey = login.lowercase(Locale.ROOT)
            ProfileHolder.cache[cacheKey] = holder.bannerState.value

            // loaded turns true once the user object is read, before the age and user state are
            // set.
            holder.loaded.value = true

            val createdAt = JsonUtils.getString("createdAt", userObj)
            if (createdAt != null) {
                val parsedTimestamp = DateUtils.parseTimestamp(createdAt)
                if (parsedTimestamp != null) {
                    val timestampLong = parsedTimestamp.toLong()
                    // Whole days since creation, floored at 0 for a future timestamp; for example,
                    // 1.5 days ago gives 1.
                    val clampedDays = Math.max(0, ((System.currentTimeMillis() - timestampLong) / 86400000L).toInt())

                    val ageStr = Strings.format("аккаунту ") + ProfileHolder.formatAge(clampedDays)

                    val ageData = Pair(ageStr, clampedDays)
                    holder.ageState.value = ageData
                }
            }
        }
    }

    holder.state.value = userState.await()

    if (!loadChannelData || userId == null) {
        return@loader
    }
    if (channelId == null) {
        return@loader
    }
    val channelDetail = async { fetchChannelDetail(channelId, userId) }
    val channelCount = async { fetchChannelCount(channelId, userId) }
    holder.channelDetailState.value = channelDetail.await()
    holder.channelCountState.value = channelCount.await()
}
