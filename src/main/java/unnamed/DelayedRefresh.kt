package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

class DelayedRefresh(private val delayMillis: Long) {
    suspend fun run() {
        // The delay comes first, so the lifecycle check sees the state after waiting, not at
        // launch.
        delayAndResume(delayMillis)
        // Only check while the app is at least started
        if (ProcessLifecycleOwner.get().lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            UpdateInstaller.checkForUpdate()
        }
    }
}
