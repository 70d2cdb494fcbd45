package unnamed

/** The service answered, but has no such post or clip. */
object CacheMiss : CacheValue()
