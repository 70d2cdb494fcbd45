// Stand-in for the Kotlin runtime's no-argument function type under a renamed name: kotlin's Function0.
package unnamed

typealias Thunk = Function0<Any?>
