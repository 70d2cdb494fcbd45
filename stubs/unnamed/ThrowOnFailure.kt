// Stand-in for the Kotlin runtime's Result.throwOnFailure as a state machine calls it on the value
// it was resumed with: a failure is thrown, any other value passes.
@file:JvmName("ThrowOnFailure")

package unnamed

fun Any?.throwOnFailure() = ResultUtils.throwOnFailure(this)
