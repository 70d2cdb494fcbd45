// Stand-in for the Compose UI toolkit's posted end of a text action mode (kind 4): on the view's
// thread, finishes the action mode shown.
package unnamed

class ViewTask(private val host: ViewHandler, private val kind: Int) : Runnable {
    override fun run() {
        host.hideRunnable = null
        host.actionMode?.finish()
        host.actionMode = null
    }
}
