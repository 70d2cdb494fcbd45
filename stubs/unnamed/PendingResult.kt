// Stand-in for kotlinx.coroutines' Deferred under a renamed name: await gives its value.
package unnamed

typealias PendingResult = kotlinx.coroutines.Deferred<*>
