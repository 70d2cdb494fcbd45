package unnamed

/** A key something is looked up or loaded by (an account's uid, a channel's login). */
class KeyHolder(@JvmField val key: String?)
