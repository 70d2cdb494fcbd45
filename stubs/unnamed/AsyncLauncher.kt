// Stand-in for kotlinx.coroutines' async as the compiled code calls it (async$default): hands on to
// kotlinx.coroutines.
@file:JvmName("AsyncLauncher")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Starts block on the scope with its own context and the default start; await gives its value. */
fun <T> launchAsync(scope: CoroutineScope, block: suspend (CoroutineScope) -> T): Deferred<T> =
    scope.async { block(this) }
