// Stand-in for the zoom state's settle animation: scale and offset animate together to their
// targets (a 300 ms tween), as the zoom gesture ends.
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun ZoomState.animateTo(targetScale: Float, targetOffset: Long) {
    scale = targetScale
    offset = targetOffset
    coroutineScope {
        launch { scaleSource.animateTo(targetScale, rt1.J(300, null, 2)) }
        launch { offsetSource.animateTo(LongValue(targetOffset), rt1.J(300, null, 2)) }
    }
}
