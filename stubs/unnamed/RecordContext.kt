// Stand-in for the Compose UI toolkit's LayoutNode as a hit-test source names it: the same class.
package unnamed

typealias RecordContext = LayoutNode
