// Stand-in for the Compose foundation's ScrollScope under the name a pager's fling gets it by: the
// same scroll scope.
package unnamed

typealias NoResult = ScrollScope
