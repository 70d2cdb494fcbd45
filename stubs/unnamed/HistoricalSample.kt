// Stand-in for the Compose UI toolkit's HistoricalChange: a position (packed) and its time.
package unnamed

class HistoricalSample(@JvmField val position: Long, @JvmField val uptime: Long)
