package unnamed

import java.util.Locale

// The chat list's channel helpers, which the code reaches through Coroutines.

private val channelLogin = Regex("^[a-z0-9_]{1,25}$")

/** The channel's login as the chat lists store it (no '#', lower case), or null if it is no login. */
fun Coroutines.normalizeChannel(channel: String): String? {
    val key = channel.trim().removePrefix("#").lowercase(Locale.ROOT)
    return if (channelLogin.matches(key)) key else null
}

/** Wall-clock time in seconds, as the chat list stores when an auto-added chat was last seen. */
fun Coroutines.nowSeconds(): Double = System.currentTimeMillis() / 1000.0
