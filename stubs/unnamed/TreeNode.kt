// Stand-in for the Compose UI toolkit's LayoutNode under its renamed name: the same class.
package unnamed

typealias TreeNode = LayoutNode
