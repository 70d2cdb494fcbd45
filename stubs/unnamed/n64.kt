// Stand-in for the Compose foundation's tap detector lambda under its obfuscated name: the end of a
// press as a suspend lambda that launch runs (kind 0: pressScope.cancel(), kind 1: pressScope.release()).
package unnamed

class n64(
    @JvmField val pressScope: PressScope,
    completion: ze0?,
    /** Which body of the lambda: 0 cancels the press, 1 releases it. */
    @JvmField val kind: Byte,
) : sj3(completion), xb1 {
    override fun g(o: Any?, o1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (p(o1 as ze0, o) as n64).r(vi4.a)
    }

    override fun p(ze: ze0, o: Any?): ze0 = n64(pressScope, ze, kind)

    override fun r(o: Any?): Any? {
        mn1.c0(o)
        if (kind.toInt() == 0) {
            pressScope.cancel()
        } else {
            pressScope.release()
        }
        return vi4.a
    }
}
