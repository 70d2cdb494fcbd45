// Stand-in for kotlinx.coroutines' delay under its obfuscated name: F suspends for the given
// milliseconds, handing on to the real delay.
package unnamed

import kotlinx.coroutines.delay

object a13 {
    suspend fun F(timeMillis: Long) = delay(timeMillis)
}
