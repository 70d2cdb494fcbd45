package unnamed

/**
 * One section of the emote picker: its key ("fav", "recent", "ch:bttv", "tw:0", ...), the header
 * title, a short subtitle and the emotes in their order. Kotlin callers name the list isFavorite;
 * the picker's Java screen reads it as emotes.
 */
class EmoteSection(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    isFavorite: List<Emote>,
) {
    @JvmField val emotes: List<Emote> = isFavorite
}
