package unnamed

/** A sign-in was asked for and the device code is being requested. */
object LoginStarting : LoginState
