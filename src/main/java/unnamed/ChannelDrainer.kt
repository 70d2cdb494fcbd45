/*
 * Three endless loops that pass on what a source yields: callbacks to a poll handler, or the count
 * of entries with the d flag set to a counter.
 */
package unnamed

private suspend fun drainCallback(channel: () -> Any?, pollCallback: is3) {
    while (true) {
        // A null ends this loop; the two counter loops have no exit of their own.
        val callback = channel() ?: break
        pollCallback.b(callback)
    }
}

private suspend fun drainCounter(channel: s54, counter: c13) {
    while (true) {
        val event = channel.a(l83.Initial)
        val pressedCount = event.a.count { it.d }
        counter.setIntValue(pressedCount)
    }
}

private suspend fun drainCounterCells(channel: s54, counter: Counter2) {
    while (true) {
        val event = channel.a(l83.Initial)
        val count = event.a.count { it.d }
        counter.count = count
    }
}
