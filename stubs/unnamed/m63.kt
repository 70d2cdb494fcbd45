// Stand-in for the Kotlin runtime's one-argument function type under another obfuscated name: a tap
// callback handed the boxed position (jb1, invoke named b).
package unnamed

typealias m63 = jb1<Any?, Any?>
