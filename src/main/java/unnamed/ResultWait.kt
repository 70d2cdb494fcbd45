package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

/**
 * The log lookup's wait for the other hosts once one has answered with lines: after the hosts'
 * time (seconds) it sends the empty login, which ends the wait with what came so far.
 */
class ResultWait(private val results: SendChannel<Pair<String, Any?>>, private val seconds: Double) {
    suspend fun run() {
        delay((seconds * 1000.0).toLong())
        results.send("" to null)
    }
}
