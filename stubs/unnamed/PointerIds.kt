// Stand-in for the Compose UI toolkit's PointerId equality (a value class over a long).
package unnamed

object PointerIds {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}
