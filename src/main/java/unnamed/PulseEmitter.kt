/*
 * Moves both animatables of a pulse straight to the given values.
 */
package unnamed

private suspend fun emitPulse(spec: PulseAnimation, duration: Float, interval: Long) {
    spec.valueAnimatable.snapTo(duration)
    spec.timeAnimatable.snapTo(TimeValue(interval))
}
