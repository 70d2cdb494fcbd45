// Stand-in for the Compose foundation's vertical drag lambda under its obfuscated name (kind 0): each
// move of the drag goes to onDrag with its vertical change, and is consumed.
package unnamed

class or0(
    @JvmField val onDrag: xb1,
    /** Which body of the lambda: 0 reports the move's y change. */
    @JvmField val kind: Byte,
) : jb1<Any?, Any?> {
    override fun b(value: Any?): Any? {
        val change = value as r83
        // positionChange().y: the low 32 bits of the packed positions hold y.
        val dy = Float.fromBits(change.c.toInt()) - Float.fromBits(change.previousPosition.toInt())
        onDrag.g(change, dy)
        change.a()
        return vi4.a
    }
}
