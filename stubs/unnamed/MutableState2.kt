// Stand-in for the Compose runtime's MutableState under another renamed name: the project's
// mutable state class, MutableValue.
package unnamed

typealias MutableState2 = MutableValue
