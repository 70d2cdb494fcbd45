package unnamed

// Bans a user and runs the callback only when the request reported no error. The moderator is the
// signed-in account, which ban puts in moderator_id itself; userId is the one banned.
fun banUserAction(
    channelId: String,
    @Suppress("UNUSED_PARAMETER") moderatorId: String,
    userId: String,
    duration: Int?,
    onSuccess: suspend () -> Unit
): suspend () -> String? = {
    val error = ModApi.instance.ban(channelId, userId, userId, duration, "")
    if (error == null) {
        // The error string is returned either way; null means the ban succeeded.
        onSuccess()
    }
    error
}

/**
 * A moderator's ban of a user from a channel's card: a timeout of duration seconds, or a ban with
 * no duration. completion is the caller's continuation when it is made as a lambda; the request
 * itself runs through run.
 */
class AuthCheckContinuation(
    @JvmField val channelId: String,
    @JvmField val userId: String,
    @JvmField val displayName: String,
    @JvmField val duration: Int?,
    @JvmField val onDone: Callback?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?
) {
    /** Sends the ban; onDone gets the user id once it went through. The error text, or null. */
    suspend fun run(): String? {
        val error = ModApi.instance.ban(channelId, userId, displayName, duration, "")
        if (error == null) onDone?.invoke(userId)
        return error
    }

    /** run, with its outcome handed to sink. */
    suspend fun runInto(sink: ModerationSink) {
        sink.report(userId, run())
    }
}
