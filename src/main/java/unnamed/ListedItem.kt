package unnamed

/** One entry of a loaded list with its time stamp (ms), null when the entry carries none. */
class ListedItem(@JvmField val raw: String, @JvmField val stamp: Long?)
