package unnamed

// Bans a user and runs the callback only when the request reported no error.
fun banUserAction(
    channelId: String,
    moderatorId: String,
    userId: String,
    duration: Int?,
    onSuccess: suspend () -> Unit
): suspend () -> String? = {
    val error = ModApi.instance.ban(channelId, moderatorId, userId, duration, "")
    if (error == null) {
        // The error string is returned either way; null means the ban succeeded.
        onSuccess()
    }
    error
}
