package unnamed

import androidx.compose.runtime.mutableIntStateOf

/** The signed-in user the emote requests are made for; null while nobody is signed in. */
object ApiCredentials {
    @Volatile
    var uid: String? = null

    @Volatile
    var token: String? = null
}
