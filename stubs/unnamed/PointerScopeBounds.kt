// Stand-in for the Compose UI toolkit's AwaitPointerEventScope size and extendedTouchPadding under
// their obfuscated names, as a press handler checks a change against the node's bounds.
package unnamed

/** The node's size (q), boxed; K is the packed IntSize. */
val s54.q: PointerArea
    get() = PointerArea(size)

/** extendedTouchPadding (packed Size): Size.Zero, the scope's default; no node here widens its touch area. */
fun s54.c(): Long = 0L
