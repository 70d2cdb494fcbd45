// Stand-in for kotlinx.coroutines' FlowCollector under its obfuscated name: the same interface,
// whose emit the short-named callers call b.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias is3 = FlowCollector<Any?>

/** emit: hands the value to the collector. */
suspend fun is3.b(value: Any?) = emit(value)
