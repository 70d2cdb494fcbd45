package unnamed

import kotlinx.coroutines.CoroutineScope

/** Moves the sheet to offset (kind 1: while the finger drags it up); completion is the compiled form's. */
class SheetOffsetTask(
    @JvmField val motion: SheetMotion,
    @JvmField val offset: Float,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        motion.moveTo(offset)
    }
}
