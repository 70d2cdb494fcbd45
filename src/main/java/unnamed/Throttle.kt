/*
 * Scroll and click motion: one helper passes a fling value through the behavior's decay spec and
 * returns the result, the other launches a pulse job, animates an element, then runs follow.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.FlingHandler as ak0
import unnamed.ScrollScope as no3

private suspend fun throttleValue(value: Float, behavior: ak0, scope: no3): Float {
    // Magnitudes up to 1, and NaN, come back unchanged.
    if (!(Math.abs(value) > 1f)) return value
    val min = wg3()
    min.m = value
    val max = wg3()
    val spring = st1.a(0f, value, 28)
    try {
        rn1.f(spring, behavior.decaySpec, false, yb(max, scope, min, behavior))
    } catch (ex: CancellationException) {
        min.m = (spring.b() as Number).toFloat()
    }
    return min.m
}

private suspend fun throttleLaunch(scope: ig0, element: ClickHandler, value: Float, follow: () -> Unit, pulse: ClickHandler) {
    rt1.y(scope, null, PulseAnimationJob(pulse, null, 3), 3)
    ClickHandler.animateValue(element, value, rt1.J(240, EasingDefaults.standard, 2))
    follow()
}
