package unnamed

/** What one log host answered for a user's lines in a channel. */
sealed interface LogResult
