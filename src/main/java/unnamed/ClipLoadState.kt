package unnamed

/** The load states of a clip in the content cache, as the clip loader compares them. */
object ClipLoadState {
    /** A failed lookup (the cache's failure entry, kept 2 minutes before a retry). */
    @JvmField
    val Failed: CacheValue = CacheFailure
}
