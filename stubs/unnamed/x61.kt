// Stand-in for kotlinx.coroutines' dropWhile flow under its obfuscated name: the values go on from
// the first one the predicate does not take.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

class x61(flow: Flow<Any?>, predicate: PredicateBlock) : Flow<Any?> by flow.dropWhile({ predicate.test(it) })
