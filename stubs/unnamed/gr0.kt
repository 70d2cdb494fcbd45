// Stand-in for the Kotlin runtime's one-argument function type under its obfuscated name: a drag's
// end callback (the up change, or null when the drag was cancelled).
package unnamed

typealias gr0 = (Any?) -> Any?
