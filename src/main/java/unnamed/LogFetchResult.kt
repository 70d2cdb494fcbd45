package unnamed

/**
 * The outcome of a search over all log hosts. LogFetcher names the cases MatchFound, NoMatch,
 * MatchForbidden and HostsUnavailable; the mod log reads them as Entries, Done, Archived and
 * ShouldRetry.
 */
sealed class LogFetchResult {
    /** The newest lines before the asked time, oldest first. */
    class Entries(val items: List<Pair<String, Double>>) : LogFetchResult()

    /** No host has earlier lines: the history is complete. */
    object Done : LogFetchResult()

    /** The hosts refuse the lookup: only the archive that is already shown exists. */
    object Archived : LogFetchResult()

    /** No host answered: ask again later. */
    object ShouldRetry : LogFetchResult()
}

typealias MatchFound = LogFetchResult.Entries

typealias NoMatch = LogFetchResult.Done

typealias MatchForbidden = LogFetchResult.Archived

typealias HostsUnavailable = LogFetchResult.ShouldRetry
