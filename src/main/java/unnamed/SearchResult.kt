package unnamed

/** What a search found; empty before a search and when it fails. */
data class SearchResult(
    val channels: List<SearchChannel> = emptyList(),
    val games: List<Game> = emptyList(),
)
