package unnamed

/** GIF access refused with the reason shown to the user: the Denied state. */
typealias GifAccessDenied = Denied
