package unnamed

/** A retry of a failed update check: after the delay, checks again while the app is started. */
suspend fun retryUpdateCheck(delayMillis: Long) = DelayedRefresh(delayMillis).run()
