package unnamed

/** An uploaded post deleted on the server: its channel and the link that was posted. */
class PostDeleted(@JvmField val channel: String, @JvmField val url: String)
