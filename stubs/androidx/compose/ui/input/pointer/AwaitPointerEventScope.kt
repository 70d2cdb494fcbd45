// Stand-in for the Compose UI toolkit's AwaitPointerEventScope: where a pointer-input handler
// suspends until the next pointer event reaches it in the given pass.
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
