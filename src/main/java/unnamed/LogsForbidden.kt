package unnamed

/** The host refused the lookup (HTTP 403): the channel or user opted out of logging there. */
object LogsForbidden : LogResult
