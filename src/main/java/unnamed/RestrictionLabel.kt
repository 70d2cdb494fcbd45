package unnamed

/** Kind 6: a withheld quality as the playlist's note names it, "name (reason, reason)". */
class RestrictionLabel(private val kind: Byte) : (RestrictedMedia) -> CharSequence {
    override fun invoke(media: RestrictedMedia): CharSequence =
        media.name + " (" + media.items.joinToString(", ") + ")"
}
