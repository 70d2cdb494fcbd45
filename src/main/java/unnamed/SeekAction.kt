package unnamed

/** One pointer move turned into a distance along a scroll's axis (the direction applied). */
class SeekAction(val change: Presenter, val request: SeekRequest, private val caseId: Int) {
    fun delta(): Float {
        val moved = request.toAxisValue(change.position) - request.toAxisValue(change.previousPosition)
        return request.applyDirection(moved)
    }
}
