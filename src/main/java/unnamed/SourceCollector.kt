package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SourceCollector(
    private val targetKind: Byte,
    private val entry: TransformLatestFlow,
    private val coroutine: ValueCollector,
    private val cachedValue: Any? = null,
) {
    suspend fun run(scope: CoroutineScope) {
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
