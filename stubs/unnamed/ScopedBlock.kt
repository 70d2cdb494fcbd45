// Stand-in for a smooth scroll's body (kind 15): the scrollable moves at once by the merged
// sample's offset on the scroll's axis (reversed when the scroll runs reversed).
package unnamed

class ScopedBlock(
    private val runner: SmoothScrollBounds,
    private val request: SeekRequest,
    private val target: ObjectHolder,
    completion: ContinuationFrame?,
    private val kind: Int,
) : SuspendFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val sample = target.value as MotionSample
        val delta = request.reverseIfNeeded(request.axisComponent(sample.offset))
        request.state?.scrollBy(delta)
        return Unit
    }
}
