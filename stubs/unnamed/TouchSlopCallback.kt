// Stand-in for the Compose foundation's vertical drag detector's slop lambda: when the pointer passes
// the touch slop, its change is consumed and the distance past the slop kept in overSlop.
package unnamed

class TouchSlopCallback(
    @JvmField val overSlop: wg3,
    /** Which body of the lambda: 14 records the vertical over-slop. */
    @JvmField val kind: Byte,
) : xb1 {
    override fun g(o: Any?, o1: Any?): Any? {
        (o as r83).a()
        overSlop.m = o1 as Float
        return vi4.a
    }
}
