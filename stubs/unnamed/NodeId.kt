// Stand-in for the Compose UI toolkit's Modifier.Node as the node predicates take it: the same class.
package unnamed

typealias NodeId = Node
