/*
 * Socket upkeep: a watchdog that reconnects stalled or silent connections, a teardown once no
 * listeners remain, and a debounced update send.
 */
package unnamed

private suspend fun collectSocketEvents(socket: SevenTvEventSocket): Nothing =
    MirrorController.channel.l(SocketEventCollector(socket, 16))

private suspend fun runWatchdog(socket: SevenTvEventSocket) {
    while (true) {
        a13.F(5000L)
        if (socket.webSocket == null) {
            socket.watchdogJob?.c(null)
            socket.watchdogJob = null
        } else {
            val now = System.currentTimeMillis()
            // Without a session id the connection gets 15000 ms to come up; with one, missing
            // heartbeats for three intervals forces a reconnect, e.g. interval 30 gives 90000 ms.
            if (socket.sessionId.length == 0 && now - socket.connectStartedAt > 15000L) {
                socket.reconnect(true)
            } else if (socket.sessionId.length > 0 && now - socket.lastHeartbeatAt > socket.heartbeatInterval * 3000.0) {
                socket.reconnect(true)
            }
        }
    }
}

private suspend fun idleCleanup(socket: SevenTvEventSocket) {
    a13.F(60000L)
    socket.idleCloseJob = null
    // Tear the connection down only when nobody is listening anymore
    if (socket.listeners().isEmpty()) {
        socket.eventsJob?.c(null)
        socket.eventsJob = null
        socket.webSocket?.b(null, 1001)
        socket.webSocket = null
        socket.sessionId = ""
        socket.subscriptions.clear()
        socket.lastPayload = null
        socket.watchdogJob?.c(null)
        socket.watchdogJob = null
    }
}

private suspend fun sendDebouncedUpdate(socket: SevenTvEventSocket) {
    a13.F(300L)
    // Clearing the flag before sending lets a new update be scheduled while this one runs.
    socket.updateScheduled = false
    socket.sendUpdate()
}
