// Stand-in for the Compose foundation's tap detector lambda under its obfuscated name: the press
// callback run for a down (kind 8: onPress(pressScope, down.position)), as a suspend lambda that
// launch runs.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class td3(
    @JvmField val onPress: t84,
    @JvmField val pressScope: PressScope,
    @JvmField val down: r83,
    completion: ze0?,
    /** Which body of the lambda: 8 hands the down's position to onPress. */
    @JvmField val kind: Byte,
) : sj3(completion), xb1 {
    private var label = 0

    override fun g(o: Any?, o1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (p(o1 as ze0, o) as td3).r(vi4.a)
    }

    override fun p(ze: ze0, o: Any?): ze0 = td3(onPress, pressScope, down, ze, kind)

    override fun r(o: Any?): Any? {
        when (label) {
            0 -> {
                mn1.c0(o)
                label = 1
                // onPress is a suspend function: its third argument is this continuation.
                if (onPress.d(pressScope, vu2(down.c), this) === COROUTINE_SUSPENDED) {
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
