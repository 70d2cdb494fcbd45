package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches bodies into a scope and keeps the job of the latest one. */
class TaskLauncher {
    var job: Job? = null

    fun launch(scope: CoroutineScope, block: TaskBody): Job {
        val started = scope.launch { block.run(this) }
        job = started
        return started
    }
}
