// Stand-in for the Compose runtime's frame-clock lookup and withFrameNanos as compiled code names
// them: the context's MonotonicFrameClock (CommonUtilsKt reports its absence), one frame's callback.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

fun CoroutineContext.getFrameClock(): MonotonicFrameClock = CommonUtilsKt.getFrameClock(this)

suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
