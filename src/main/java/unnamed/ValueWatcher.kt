/*
 * Watches one pointer gesture and calls the tracker's trigger when it qualifies. Kind 0 triggers
 * on a tap: a down and a matching up seen in the final pass, unless the pointer type is Ignored.
 * Any other kind triggers once the pressed pointer moves vertically past the touch slop in the
 * initial pass. If the pointer is lifted or lost first, it returns without triggering.
 */
package unnamed

class ValueWatcher(
    private val tracker: GestureCallback,
    private val kind: Byte,
) {
    suspend fun step(scope: PointerScope) {
        if (kind.toInt() == 0) {
            val temperature = scope.awaitDown(false, PointerPass.Final)
            // Both conditions must hold: an up must arrive, and the down must not come from an
            // ignored pointer type.
            if (scope.awaitUp(PointerPass.Final) != null && temperature.type != PointerKind.Ignored) {
                tracker.trigger()
            }
            return
        }

        val current = scope.awaitDown(false, PointerPass.Initial)
        var block = scope.awaitEvent(PointerPass.Initial)
        while (true) {
            // Only the pointer that went down is tracked; if it leaves the event or is released,
            // the gesture ends.
            val previous = block.changes.firstOrNull { it.id == current.id }
            if (previous == null || !previous.pressed) {
                return
            }

            // The low 32 bits of the packed position hold the vertical coordinate
            val previousValue = java.lang.Float.intBitsToFloat((previous.position and 0xFFFFFFFFL).toInt())
            // current is never updated, so the distance is measured from the down position; with
            // slop 8 and a down at y=100, y=105 keeps waiting and y=109 triggers.
            val currentValue = java.lang.Float.intBitsToFloat((current.position and 0xFFFFFFFFL).toInt())
            val delta = Math.abs(previousValue - currentValue)
            if (delta > scope.viewConfiguration.touchSlop) {
                tracker.trigger()
                return
            }
            block = scope.awaitEvent(PointerPass.Initial)
        }
    }
}
