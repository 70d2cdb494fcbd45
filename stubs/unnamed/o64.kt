// Stand-in for the Compose foundation's tap detector lambda under its obfuscated name: the reset job
// of a press (kind 0: pressScope.reset()), as a suspend lambda that launch runs.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class o64(
    @JvmField val pressScope: PressScope,
    completion: ze0?,
    /** Which body of the lambda: 0 resets the press scope. */
    @JvmField val kind: Byte,
) : sj3(completion), xb1 {
    private var label = 0

    override fun g(o: Any?, o1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (p(o1 as ze0, o) as o64).r(vi4.a)
    }

    override fun p(ze: ze0, o: Any?): ze0 = o64(pressScope, ze, kind)

    override fun r(o: Any?): Any? {
        when (label) {
            0 -> {
                mn1.c0(o)
                label = 1
                val scope = pressScope
                if ((suspend { scope.reset() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> mn1.c0(o)

            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return vi4.a
    }
}
