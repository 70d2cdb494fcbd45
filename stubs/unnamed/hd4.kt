// Stand-in for a consumer of a channel under an obfuscated name: the state it was set up with (a),
// its channel of items (f), the job that drains it (g, null once it ended), and the handling of one
// item (c), which each consumer implements.
package unnamed

import kotlin.coroutines.Continuation

abstract class hd4(@JvmField val f: qv) {
    @JvmField var a: ro3? = null

    @JvmField var g: Any? = null

    /** Handles item with the state read when the wait for it began. */
    abstract fun c(state: ro3?, item: fd4?, continuation: Continuation<*>): Any?
}
