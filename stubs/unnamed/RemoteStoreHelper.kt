// Stand-in for the app store's purchase client: find looks up the purchase of a product key (its
// owner's uid first, the key second), confirm acknowledges it. No store can be reached here, so no
// purchase is found and none is confirmed: the store answers unpaid.
package unnamed

import kotlin.coroutines.Continuation

class RemoteStoreHelper {
    /** The purchases the store reported, by product key: (owner uid, key). */
    private val purchases = HashMap<String, s03>()

    /** The purchase of key, or null when the store reports none. */
    fun find(key: String?, continuation: Continuation<*>): Any? = purchases[key]

    /** Acknowledges the purchase of key; false when there is none to acknowledge. */
    @Suppress("UNUSED_PARAMETER")
    fun confirm(key: String?, consume: Boolean, continuation: Continuation<*>): Any? = purchases.containsKey(key)

    companion object {
        private val shared = RemoteStoreHelper()

        @JvmStatic
        fun getInstance(): RemoteStoreHelper = shared
    }
}
