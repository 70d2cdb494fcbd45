// Stand-in for a running session of a block under an obfuscated name: its job (a) and the value
// the block runs on (b).
package unnamed

class ss3(@JvmField val a: w14, @JvmField val b: Any?)
