// Stand-in for the Compose foundation's FlingBehavior under the name the lazy list's parameters
// give it: the FlingBehavior stand-in (FlingHandler is one).
package unnamed

typealias FlingConfig = FlingBehavior
