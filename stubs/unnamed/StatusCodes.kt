// Stand-in for OkHttp's status check: a code of 400 and up is an error.
package unnamed

object StatusCodes {
    @JvmStatic
    fun isError(code: Int): Boolean = code >= 400
}
