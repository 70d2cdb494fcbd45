package unnamed

/** The user is to enter code on the page at url (opened for them) to confirm the sign-in. */
data class LoginPrompt(val code: String, val url: String) : LoginState
