// Stand-in for the Kotlin runtime's Ref.LongRef under its renamed name: the same class.
package unnamed

typealias LongRef = kotlin.jvm.internal.Ref.LongRef
