/*
 * Packages one of two suspending steps of a latest-value flow transform as a function object
 * taking a coroutine scope. Kind 0 applies the entry's transform to one stored value; every other
 * kind collects the entry's upstream flow through a LatestValueCollector. The three-argument
 * constructor selects kind 1 with no stored value, and the four-argument one selects kind 0 with
 * the given value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SourceCollector(
    private val targetKind: Byte,
    private val entry: TransformLatestFlow,
    private val coroutine: ValueCollector,
    private val cachedValue: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds the collecting step, kind 1, with no stored value.
     */
    constructor(entry: TransformLatestFlow, coroutine: ValueCollector, completion: Continuation<*>?) : this(1, entry, coroutine)

    /** The transform of one value (kind 0), as a latest-value collector launches it. */
    constructor(entry: TransformLatestFlow, coroutine: ValueCollector, value: Any?, completion: Continuation<*>?) : this(0, entry, coroutine, value)

    override suspend fun invoke(scope: CoroutineScope) {
        when (targetKind.toInt()) {
            0 -> {
                entry.transform(coroutine, cachedValue)
            }
            else -> {
                // Shared holder the collector uses across emitted values
                val latest = Ref.ObjectRef<Any?>()
                entry.flow.collect(LatestValueCollector(latest, scope, entry, coroutine, 0))
            }
        }
    }
}
