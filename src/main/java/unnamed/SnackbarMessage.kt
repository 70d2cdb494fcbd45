package unnamed

/** A short message shown over the chat, with an optional action button (undo) and its flags. */
class SnackbarMessage(
    @JvmField val text: String,
    @JvmField val action: Action0?,
    @JvmField val flags: Int,
)
