// Stand-in for the Compose UI toolkit's LayoutDirection under another renamed name: the same enum.
package unnamed

typealias LayoutDirection2 = LayoutDirection
