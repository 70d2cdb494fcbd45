/*
 * Keeps at most one EmoteSession open and sends open and close messages through the worker. Events
 * of types 4 and 5 on the main cursor launch a ChannelRepository task with mode 0 or 1. Lifecycle
 * callbacks close the session without suspending. Every path that emits needs worker to be set
 * first.
 */
package unnamed

class EmoteOverlayService : Node(), ChannelListener {
    var worker: WorkerHandle? = null
    var session: EmoteSession? = null

    override fun onEvent(k: Event, l: Cursor2, l1: Long) {
        if (l != Cursor2.Main) return
        when (k.type.toInt()) {
            4 -> {
                CoroutineLauncher.launch(nodeScope(), null, ChannelRepository(this, null, 0), 3)
            }
            5 -> {
                CoroutineLauncher.launch(nodeScope(), null, ChannelRepository(this, null, 1), 3)
            }
        }
    }

    suspend fun openSession() {
        // Does nothing if a session is already open.
        if (session != null) return
        val p = EmoteSession()
        worker!!.emit(p)
        session = p
    }

    suspend fun closeSession() {
        session?.let {
            val k = SessionCloser(it)
            worker!!.emit(k)
            session = null
        }
    }

    /**
     * Uses the non-suspending tryEmit so it can run from onCancelled and onDetach, which are not
     * suspend functions.
     */
    fun closeSessionNow() {
        session?.let {
            val k = SessionCloser(it)
            worker!!.tryEmit(k)
            session = null
        }
    }

    override fun onCancelled() {
        closeSessionNow()
    }

    override fun onDetach() {
        closeSessionNow()
    }
}
