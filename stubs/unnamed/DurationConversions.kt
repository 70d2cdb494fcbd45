// Stand-in for the Kotlin runtime's Long.toDuration under a renamed name: the raw Long of kotlin.time's toDuration.
package unnamed

import kotlin.time.toDuration

object DurationConversions {
    fun toDuration(value: Long, unit: TimeScale): Long = DurationBits.raw(value.toDuration(unit))
}
