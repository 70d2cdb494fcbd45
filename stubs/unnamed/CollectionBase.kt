// Stand-in for the Kotlin runtime's AbstractCollection under its renamed name, as its toString
// helper sees it: the collection being printed.
package unnamed

typealias CollectionBase = kotlin.collections.AbstractCollection<*>
