/*
 * Keeps a Compose state map from login to profile image and account age, filled in two ways.
 * loadProfile queries one user's creation date and image over GraphQL. queueProfileLoad gathers
 * logins for 200 ms and fetches their images in one call. Each login is requested at most once per
 * path, and loadProfile also marks the login as batched so the batch path skips it.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import java.util.Collections
import java.util.HashSet

class UserProfileCache {
    val profileState = mutableStateOf<Map<String, ProfileEntry>>(emptyMap())
    private val seenLogins = HashSet<String>()
    private val batchedLogins = HashSet<String>()
    private val pendingBatch = mutableListOf<String>()

    suspend fun loadProfile(login: String) {
        // Empty logins and repeat calls return, because add is false for a login already seen.
        if (login.isEmpty() || !seenLogins.add(login)) return

        // Marking the login here keeps queueProfileLoad from fetching it again.
        batchedLogins.add(login)

        HttpClient.sendGqlQuery(
            "query(${"$"}l: String!) { user(login: ${"$"}l) { createdAt profileImageURL(width: 150) } }",
            Collections.singletonMap("l", login)
        )?.let { response ->
            JsonUtils.optObject("user", response)?.let { userObj ->
                val days = JsonUtils.optString("createdAt", userObj)?.let { DateUtils.parseTimestamp(it)?.toLong() }
                    ?.let { maxOf(0, ((System.currentTimeMillis() - it) / 86400000L).toInt()) }

                // Assigns a new map so that state observers see the change.
                profileState.value = profileState.value + (login to ProfileEntry(JsonUtils.optString("profileImageURL", userObj), days))
            }
        }
    }

    suspend fun queueProfileLoad(login: String) {
        if (login.isEmpty() || !batchedLogins.add(login)) return

        pendingBatch.add(login)

        // Only the first caller in a window waits and flushes; later callers add their login and
        // return.
        if (pendingBatch.size != 1) return

        delay(200)

        val batch = pendingBatch.toList()
        pendingBatch.clear()

        val images = HttpClient.fetchProfileImages(batch)

        // Keeps any account age already known; a login missing from the response gets a null
        // image.
        profileState.value += batch.associateWith { login ->
            ProfileEntry(
                profileImageUrl = images[login],
                accountAgeDays = profileState.value[login]?.accountAgeDays,
            )
        }
    }
}
