package unnamed

/** GIF access is being checked; the picker shows no GIFs yet. */
object GifAccessPending : GifAccessState() {
    override fun toString(): String = "Pending"
}
