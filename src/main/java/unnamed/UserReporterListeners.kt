package unnamed

/** Login listener (verified, plus object): reports are enabled while the event session is signed in. */
val UserReporter.onConnectionState: (Any?, Any?) -> Unit
    get() = { signedIn, _ -> UserReporter.enabled = signedIn == true }

/** Disconnect listener: reports still waiting fail, so report() answers "server" at once. */
val UserReporter.onDisconnected: (Any?) -> Unit
    get() = {
        for (job in UserReporter.pendingReports.values.toList()) {
            (job as? z90)?.completeExceptionally(ServerFailure())
        }
    }

/** Message listener: the server's answers to user reports. */
val UserReporter.onReportReply: Callback
    get() = Callback { message -> ByteMapper(22.toByte()).b(message) }
