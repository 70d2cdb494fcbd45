// Stand-in for kotlinx.coroutines' awaitAll as the compiled code calls it (on a list of Deferred
// typed as objects): hands on to kotlinx.coroutines.
@file:JvmName("AwaitAll")

package unnamed

import kotlinx.coroutines.Deferred

/** Awaits every Deferred of the list; their values in list order (the first failure is thrown). */
@Suppress("UNCHECKED_CAST")
suspend fun awaitAll(deferreds: List<Any?>): List<Any?> =
    kotlinx.coroutines.awaitAll(*(deferreds as List<Deferred<Any?>>).toTypedArray())
