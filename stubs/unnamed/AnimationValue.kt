// Stand-in for Compose animation-core's AnimationVector1D under the name the scroll animator gives
// it: the obfuscated ld.
package unnamed

typealias AnimationValue = ld
