package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The state of a play animation: its running job, scale, offset and flags. */
class PlayAnimation(val scope: CoroutineScope) {
    var job: Job? = null
    var scale = 1.0f
    var offset = 0L
    val active = mutableStateOf(false)
    val paused = mutableStateOf(false)
}
