package unnamed

/** A picker section's emotes in name order, ignoring case; equal names keep their order. */
fun sortItems(emotes: List<Emote>): List<Emote> =
    emotes.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
