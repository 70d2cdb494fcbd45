// Stand-in for the Compose foundation's OverscrollEffect under the name the lazy list's parameters
// give it: ScrollRef, the overscroll-effect stand-in its callers pass.
package unnamed

typealias OverscrollConfig = ScrollRef
