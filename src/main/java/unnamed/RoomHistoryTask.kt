package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The follow-up of a raid in the raided channel's room: once per raiding channel (the tracker's
 * announced set), the room's history is loaded so the followed chat shows what was said there.
 */
class RoomHistoryTask(
    private val room: ChatRoom,
    private val sourceDisplayName: String,
    private val viewers: Int,
    private val sourceLogin: String,
) : suspend (CoroutineScope) -> Unit {
    /** The launch block's form: the completion is the one launch passes on. */
    constructor(room: ChatRoom, sourceDisplayName: String, viewers: Int, sourceLogin: String, completion: Continuation<*>?) :
        this(room, sourceDisplayName, viewers, sourceLogin)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!room.raidTracker.announced.add(sourceLogin)) return
        room.loadHistory()
    }
}
