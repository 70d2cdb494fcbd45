/*
 * Calls caller.delay with timeMillis as the first argument when reversed, and as the second
 * otherwise.
 */
package unnamed

class DelayedCall(val reversed: Boolean, val source: Sourced, val timeMillis: Long) {
    suspend fun invoke() {
        val caller = source.caller
        if (!reversed) {
            caller.delay(0, timeMillis)
        } else {
            caller.delay(timeMillis, 0)
        }
    }
}
