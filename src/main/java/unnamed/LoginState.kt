package unnamed

/** Where the device-code sign-in stands, as the profile screen shows it. */
sealed interface LoginState
