package unnamed

/**
 * One emote as the chat shows it: the code typed in chat, the image URL and its size at 1x, and
 * where it comes from. Kotlin callers name the optional values (isZeroWidth, emoteId,
 * modifierFlags); Java reads the fields. Two emotes are equal when every value matches, so a map
 * of emotes compares equal only when nothing changed.
 */
class Emote @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val provider: EmoteProvider2,
    @JvmField val animated: Boolean = false,
    isZeroWidth: Boolean = false,
    emoteId: String? = null,
    // FFZ modifier bits; null when the emote is no modifier.
    @JvmField val modifierFlags: Int? = null,
) {
    // Drawn over the emote before it instead of taking its own place.
    @JvmField val zeroWidth: Boolean = isZeroWidth

    // The provider's id, where it has one (7TV); used for image caching and set updates.
    @JvmField val id: String? = emoteId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Emote) return false
        return name == other.name && url == other.url && width == other.width &&
            height == other.height && provider == other.provider && animated == other.animated &&
            zeroWidth == other.zeroWidth && id == other.id && modifierFlags == other.modifierFlags
    }

    override fun hashCode(): Int {
        var h = name.hashCode()
        h = h * 31 + url.hashCode()
        h = h * 31 + width.hashCode()
        h = h * 31 + height.hashCode()
        h = h * 31 + provider.hashCode()
        h = h * 31 + animated.hashCode()
        h = h * 31 + zeroWidth.hashCode()
        h = h * 31 + (id?.hashCode() ?: 0)
        h = h * 31 + (modifierFlags?.hashCode() ?: 0)
        return h
    }

    // One emote however many sections list it: the provider and its id, or its image when it
    // has no id; the name is left out, so a renamed copy counts as the same emote.
    fun key(): String = provider.name + ":" + (id ?: url)

    companion object {
        // Saves an emote as the list of its values, for state kept across recreation; restoring a
        // list that names no known provider gives null.
        @JvmField
        val CONFIG: gc3 = gc3(
            jb1<Any?, Any?> { value ->
                val e = value as Emote
                listOf(e.name, e.url, e.width, e.height, e.provider.name, e.animated, e.zeroWidth, e.id, e.modifierFlags)
            },
            jb1<Any?, Any?> { saved ->
                val v = saved as List<*>
                val provider = EmoteProvider2.values().firstOrNull { it.name == v[4] }
                if (provider == null) null
                else Emote(v[0] as String, v[1] as String, v[2] as Float, v[3] as Float, provider,
                    v[5] as Boolean, v[6] as Boolean, v[7] as String?, v[8] as Int?)
            },
        )
    }

    override fun toString(): String =
        "Emote(name=$name, url=$url, width=$width, height=$height, provider=$provider, " +
            "animated=$animated, zeroWidth=$zeroWidth, id=$id, modifierFlags=$modifierFlags)"
}
