@file:JvmName("ProfileLoader")
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads a user's info into the holder, only while the room is joined. */
fun userProfileLoader(userId: String?, login: String?, holder: ProfileHolder, joined: Boolean, roomId: String?): suspend CoroutineScope.() -> Unit = {
    val key = userId ?: login
    if (joined && roomId != null && key != null && !holder.profiles.containsKey(key)) {
        holder.profiles[key] = HttpClient.fetchUserInfo(login ?: key)
    }
}
