// Stand-in for a pointer-input handler's tracked pointer: the id of the pointer it follows (-1 when
// none is pressed) and its last position (an Offset, packed).
package unnamed

class PressedPointer {
    @JvmField var pointerId: Long = -1L
    @JvmField var position: Long = 0L
}
