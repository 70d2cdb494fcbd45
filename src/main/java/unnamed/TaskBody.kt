package unnamed

import kotlinx.coroutines.CoroutineScope

/** A body a TaskLauncher runs in the scope it is launched in. */
fun interface TaskBody {
    suspend fun run(scope: CoroutineScope)
}
