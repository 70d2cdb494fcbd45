package unnamed

/** No sign-in is running. */
object LoginIdle : LoginState
