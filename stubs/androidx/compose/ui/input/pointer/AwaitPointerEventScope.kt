// Stand-in for the Compose UI toolkit's AwaitPointerEventScope: where a pointer-input handler
// suspends until the next pointer event reaches it in the given pass.
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope {
    /** The size of the node's bounds, packed as IntSize (width in the high 32 bits, height in the low). */
    val size: Long

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
