package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Users' profiles by login, each looked up once from the API and then kept for the run. */
class UserStateRegistry {
    private val profiles = ConcurrentHashMap<String, UserProfile>()

    /** The profile of login, from the kept ones or the API; null for no login or no answer. */
    suspend fun lookup(login: String?): UserProfile? {
        if (login.isNullOrEmpty()) return null
        profiles[login]?.let { return it }
        val profile = HttpClient.fetchUserInfo(login) ?: return null
        profiles[login] = profile
        return profile
    }

    companion object {
        private val shared = UserStateRegistry()

        fun get(): UserStateRegistry = shared
    }
}
