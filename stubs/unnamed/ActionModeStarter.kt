// Stand-in for the Compose UI toolkit's posted start of a text action mode (kind 0): on the view's
// thread, starts the floating action mode; when none starts, the session ends at once.
package unnamed

import android.view.ActionMode

class ActionModeStarter(
    private val host: ViewHandler,
    private val callback: TextActionCallback,
    private val session: SuspendHandler,
    private val kind: Int,
) : Runnable {
    override fun run() {
        host.showRunnable = null
        val mode = host.view.startActionMode(ActionModeCallback(callback), ActionMode.TYPE_FLOATING)
        if (mode == null) {
            session.completion.complete(Unit)
        } else {
            host.actionMode = mode
        }
    }
}
