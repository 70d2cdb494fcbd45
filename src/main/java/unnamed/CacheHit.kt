package unnamed

/** A lookup that found its post or clip. */
data class CacheHit(val value: Any) : CacheValue()
