package unnamed

/** No usable answer came; retried sooner than a miss. */
object CacheFailure : CacheValue()
