package unnamed

/** A user as the lists show one: login, display name, avatar and id. */
data class UserInfo(
    val login: String,
    val displayName: String,
    val avatar: String?,
    val id: String,
)
