/*
 * Variant 0 loads 7TV emotes: the global set when flag is true, otherwise the set of the Twitch
 * user whose id is target. Any other variant casts target to oc, calls e(0.0f) when flag is true,
 * and otherwise calls a toward 1.0f with rt1.J(200, null, 6).
 */
package unnamed

suspend fun SevenTvFetchCoroutine(flag: Boolean, target: Any?, variant: Byte): Any? {
    when (variant.toInt()) {
        0 -> {
            val id = target as String
            return if (flag) {
                EmoteCache.loadSeventvEmotes("https://7tv.io/v3/emote-sets/global")
            } else {
                EmoteCache.loadSeventvSet("https://7tv.io/v3/users/twitch/$id", id)
            }
        }

        else -> {
            val animatable = target as oc
            if (flag) {
                animatable.e(0.0f)
            } else {
                animatable.a(1.0f, rt1.J(200, null, 6))
            }
            return Unit
        }
    }
}
