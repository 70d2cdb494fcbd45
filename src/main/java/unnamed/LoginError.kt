package unnamed

/** The sign-in stopped; message says why, already localized. */
data class LoginError(val message: String) : LoginState
