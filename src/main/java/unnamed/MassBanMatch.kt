package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** One of the signed-in moderator's other channels for a mass ban, and whether it took part already. */
class MassBanMatch(@JvmField val channelId: String, @JvmField val joined: Boolean)
