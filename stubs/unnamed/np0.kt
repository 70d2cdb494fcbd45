// Stand-in for kotlinx.coroutines' DistinctFlowImpl (internal there) under its obfuscated name: the
// flow distinctUntilChanged makes, taken here as the Flow it is.
package unnamed

typealias np0 = kotlinx.coroutines.flow.Flow<*>
