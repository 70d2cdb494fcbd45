// Stand-in for the Compose foundation's ScrollScope under its obfuscated name: the ScrollScope
// stand-in.
package unnamed

typealias vn3 = ScrollScope
