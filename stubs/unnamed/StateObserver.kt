// Stand-in for the Compose runtime's snapshot observer function type under a renamed name: the one-argument Callback.
package unnamed

typealias StateObserver = Callback
