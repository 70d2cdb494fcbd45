// Stand-in for the Kotlin runtime's three-argument function type under its obfuscated name: a drag's
// start callback (down, the change that passed the slop, the offset past it).
package unnamed

typealias fr0 = (Any?, Any?, Any?) -> Any?
