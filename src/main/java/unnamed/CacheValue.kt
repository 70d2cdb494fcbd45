package unnamed

/** What the content cache holds for a key: a found value, a miss or a failed lookup. */
sealed class CacheValue
