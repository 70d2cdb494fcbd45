package unnamed

/** The token could not be checked (no answer, or an answer that says neither yes nor no). */
object TokenUnverified
