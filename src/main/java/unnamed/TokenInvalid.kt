package unnamed

/** The identity service refused the token. */
object TokenInvalid
