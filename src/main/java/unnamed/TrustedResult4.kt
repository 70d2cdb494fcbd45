package unnamed

import kotlinx.coroutines.CoroutineScope

/** Puts the sheet back at rest (kind 4: a swipe that went neither far nor fast enough); completion is the compiled form's. */
class TrustedResult4(
    @JvmField val motion: SheetMotion,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        motion.settle()
    }
}
