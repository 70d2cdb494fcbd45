package unnamed

import kotlinx.coroutines.launch

/** A long press on the player (kind 1 filling the screen, kind 2 inline): both of its animations go back to rest (0) at once. */
class LaunchLambda(
    @JvmField val scope: ig0,
    @JvmField val refresh: ClickHandler,
    @JvmField val select: ClickHandler,
    @JvmField val kind: Byte,
) : hb1<Any?> {
    override fun a(): Any? {
        scope.launch {
            refresh.snapTo(0f)
            select.snapTo(0f)
        }
        return Unit
    }
}
