package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The live 7TV updates of a channel: its emote set, its 7TV user and (while shown) its cosmetics. */
object LiveConnection {
    val instance: SevenTvEventSocket
        get() = SevenTvEventSocket.deferred.value as SevenTvEventSocket
}
