package unnamed

/**
 * The player sheet's vertical shift while it is swiped up (px, 0 at rest; negative is up), in
 * animated state so the sheet moves as the value does.
 */
class SheetMotion {
    @JvmField
    val offset = ClickHandler(0f, null, null)

    /** Moves the sheet to offset at once (it follows the finger). */
    suspend fun moveTo(offset: Float) {
        this.offset.snapTo(offset)
    }

    /** Puts the sheet back at rest. */
    suspend fun settle() {
        offset.snapTo(0f)
    }
}
