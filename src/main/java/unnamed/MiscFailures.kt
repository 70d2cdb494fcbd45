package unnamed

/** Kotlin's error(): an IllegalStateException with the message. */
fun MiscUtils.Companion.fail(message: String): Nothing = throw IllegalStateException(message)

/** check()'s failure with the value appended to the message. */
fun MiscUtils.Companion.failWith(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

/** The exception an exhaustive when throws when no branch matched. */
fun MiscUtils.Companion.throwNoBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
