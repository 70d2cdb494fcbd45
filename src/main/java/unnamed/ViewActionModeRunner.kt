/*
 * Runs a text-menu session chosen by tag. Tag 0 shows a floating action mode on a view and
 * suspends until the session completes. Any other tag publishes the request into a state and
 * suspends until the request completes. In both cases the finally block undoes the setup, so the
 * lock and the state are cleared even if the waiting coroutine is cancelled.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

internal class ViewActionModeRunner(
    private val handler: TextMenuHost,
    private val request: Any?,
    private val tag: Byte
) {
    suspend fun run() {
        when (tag.toInt()) {
            0 -> this.runViewHandler()
            else -> this.runStateHandler()
        }
    }

    private suspend fun runViewHandler() {
        val self = this.handler as ViewHandler

        val menuLock = self.lock
        val view = self.view
        val req = this.request as Request

        val suspended = SuspendHandler()
        var dispatch = TextActionCallback(
            suspended,
            DispatchDb(self, req, 0),
            DispatchDb(self, req, 1),
            view
        )

        // The optional transformer may wrap or replace the callback before it is shown.
        dispatch = self.callbackTransformer?.invoke(dispatch) ?: dispatch

        // The action mode is started directly only on the view's looper; from any other thread the
        // start is posted, and the runnable is kept so it can be removed later.
        if (Looper.myLooper() !== view.handler?.looper) {
            val show = ActionModeStarter(self, dispatch, suspended, 0).also { self.showRunnable = it }
            view.post(show)
        } else {
            self.actionMode =
                view.startActionMode(
                    ActionModeCallback(dispatch),
                    ActionMode.TYPE_FLOATING
                ) ?: run {
                    // If the view does not start an action mode, the lock is released and nothing
                    // is awaited.
                    menuLock.release()
                    return
                }
        }

        try {
            // Suspends until the menu session completes
            suspended.completion.await()
        } finally {
            menuLock.release()

            if (Looper.myLooper() !== view.handler?.looper) {
                // Finishing is also posted when off the view's thread, and the hide runnable is
                // created once and then reused.
                val hide = self.hideRunnable ?: ViewTask(self, 4).also { self.hideRunnable = it }
                view.post(hide)
            } else {
                self.actionMode?.finish()
            }

            // Drops a posted show that has not run yet, so the menu cannot appear after the
            // session has ended.
            self.showRunnable?.let { view.removeCallbacks(it) }
            self.actionMode = null
        }
    }

    private suspend fun runStateHandler() {
        val req = this.request as StateRequest
        val rw = this.handler as StateHandler

        val lock = rw.state

        try {
            lock.value = req

            // Suspends until the request completes
            req.completion.await()
        } finally {
            // Cleared on completion and on cancellation alike.
            lock.value = null
        }
    }
}
