// Stand-in for the Kotlin runtime's IntRange under its renamed name: the same class.
package unnamed

typealias IndexRange = kotlin.ranges.IntRange
