package unnamed

/** What a press reports to: callback gets the pressed position (packed, as a LongValue). */
class PressCallbacks(@JvmField val callback: ((Any?) -> Unit)?)
