// Stand-in for kotlinx.coroutines' FlowCollector under its obfuscated name, whose emit is named j:
// one of them, so that kotlinx flows collect into it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface s61<T> : FlowCollector<T> {
    suspend fun j(value: T)

    override suspend fun emit(value: T) = j(value)
}
