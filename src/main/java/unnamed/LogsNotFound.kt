package unnamed

/** The host has no lines for the user (HTTP 404, or none that survived filtering). */
object LogsNotFound : LogResult
