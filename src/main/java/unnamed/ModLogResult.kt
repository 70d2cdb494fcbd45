package unnamed

/** One fetch of the moderation log: a page of entries, the end of the log, or no log to read. */
sealed class ModLogResult {
    class ModLogPage(val entries: ArrayList<ModLogEntry>, val hasMore: Boolean) : ModLogResult()

    object EndOfPage : ModLogResult()

    object Unavailable : ModLogResult()
}
