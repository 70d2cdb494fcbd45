/*
 * Holds a single MassBanRegistry, created when Irc is first used.
 */
package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The app's IRC-side registries. */
object Irc {
    private val registry = MassBanRegistry()

    /**
     * Every call returns that same instance.
     */
    fun massBans(): MassBanRegistry = registry
}
