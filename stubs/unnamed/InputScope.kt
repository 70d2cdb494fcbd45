// Stand-in for the Compose UI toolkit's PointerInputScope under another renamed name: the
// PointerScope stand-in, where a node's pointer-input handler runs.
package unnamed

typealias InputScope = PointerScope
