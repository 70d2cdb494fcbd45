package unnamed

/** The identity service accepted the token; it stays valid for expiresIn seconds. */
data class TokenValid(val expiresIn: Double)
