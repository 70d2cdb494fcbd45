// Stand-in for the coroutine scope a composable remembers (rememberCoroutineScope) under its
// renamed name: the same as TaskScope.
package unnamed

typealias ScopeHandle = TaskScope
