// Stand-in for the Compose UI toolkit's boxed IntSize as a pointer scope's size is read: K is the
// packed size (width high, height low).
package unnamed

class PointerArea(@JvmField val K: Long)
