// Stand-in for the Compose UI toolkit's PointerEventPass: the three passes a pointer event makes
// through the node tree (Initial parent to child, Main child to parent, Final parent to child).
package androidx.compose.ui.input.pointer

enum class PointerEventPass {
    Initial,
    Main,
    Final,
}
