package unnamed

import java.util.concurrent.CancellationException

private suspend fun throttleValue(value: Float, behavior: ak0, scope: no3): Float {
    // Values of magnitude 1 or less, and NaN, pass through unchanged.
    if (!(Math.abs(value) > 1f)) return value
    val min = wg3()
    min.m = value
    val max = wg3()
    val spring = st1.a(0f, value, 28)
    try {
        rn1.f(spring, behavior.a, false, yb(max, scope, min, behavior))
    } catch (ex: CancellationException) {
        // On cancellation, the spring's current value is returned instead.
        min.m = (spring.b() as Number).toFloat()
    }
    return min.m
}

private suspend fun throttleLaunch(scope: ig0, element: oc, value: Float, follow: () -> Unit, pulse: oc) {
    rt1.y(scope, null, PulseAnimationJob(pulse, null, 3), 3)
    oc.a(element, value, rt1.J(240, yt0.a, 2))
    follow()
}
