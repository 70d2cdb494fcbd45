// Stand-in for kotlinx.coroutines' Deferred under a renamed name, whose await is named awaitResult:
// hands on to Deferred.
package unnamed

import kotlinx.coroutines.Deferred

typealias DeferredJob = Deferred<Any?>

/** Suspends until the value is there; a failure is thrown. */
suspend fun Deferred<Any?>.awaitResult(): Any? = await()
