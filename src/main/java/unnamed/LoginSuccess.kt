package unnamed

/** The sign-in finished and its account is the current one. */
object LoginSuccess : LoginState
