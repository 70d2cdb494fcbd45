// Stand-in for the Kotlin runtime's ResultKt as Java-form code calls it (throwOnFailure is internal to
// Kotlin callers): hands on to ResultUtils.
package unnamed

object ResultKt {
    /** Throws the exception of a failed result a continuation was resumed with; a success passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
}
