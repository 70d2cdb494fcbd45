package unnamed

/**
 * The state the download job posts once the installer session is committed: the same state as
 * UpdateReadyState, since from then on Android's window waits for the user's confirmation (the
 * banner knows no other).
 */
val UpdateStarted: UpdateState get() = UpdateReadyState.INSTANCE
