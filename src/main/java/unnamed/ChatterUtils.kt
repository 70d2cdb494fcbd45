package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Helpers of the live lists. */
object ChatterUtils {
    /** A channel's avatar at the small size the lists show (Twitch serves 70x70 next to 300x300). */
    fun avatarImageUrl(avatar: String): String = avatar.replace("300x300", "70x70")
}
