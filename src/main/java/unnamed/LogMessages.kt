package unnamed

/** The user's raw IRC lines with their sent times in milliseconds, oldest first. */
class LogMessages(val messages: List<Pair<String, Double>>) : LogResult
