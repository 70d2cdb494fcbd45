package unnamed

/** Every GIF access check passed: the picker may load pages. */
object GifAccessGranted : GifAccessState() {
    override fun toString(): String = "Granted"
}
