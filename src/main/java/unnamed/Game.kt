package unnamed

/** A game (category): its name in links ([slug]), the title shown, viewers and box art. */
data class Game(
    val viewers: Int,
    val slug: String,
    val title: String,
    val boxArt: String?,
)
