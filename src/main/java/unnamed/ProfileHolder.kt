package unnamed

import androidx.compose.runtime.mutableStateOf

/** The user infos loaded for a room, by user id. */
class ProfileHolder {
    val profiles = HashMap<String, Any?>()
    // The profile card's state, as userProfileLoader fills it.
    val avatarState = mutableStateOf<String?>(null)
    val bannerState = mutableStateOf<String?>(null)
    /** True once the profile query answered with a user. */
    val loaded = mutableStateOf(false)
    /** The account's age: its text ("аккаунту 3 года") and whole days. */
    val ageState = mutableStateOf<Pair<String, Int>?>(null)
    /** The user's own channel as fetchUserState found it (live, viewers), or null. */
    val state = mutableStateOf<UserProfile?>(null)
    /** The user's newest message in the open channel (fetchChannelDetail), or null. */
    val channelDetailState = mutableStateOf<ChatMessage?>(null)
    /** How many of the user's messages the open channel holds (fetchChannelCount). */
    val channelCountState = mutableStateOf(0)

    companion object {
        /** Banner addresses by lowercased login, so a card shown again has its banner at once. */
        @JvmField
        val cache = HashMap<String, String?>()

        /** An age in days as text: days, then months from 60 days, then years from 2 years. */
        @JvmStatic
        fun formatAge(days: Int): String = ChatModerationLog.formatAge(days)
    }
}
