package unnamed

import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The block button under an accepted report: blocks the user, then closes the sheet or shows why
 * not. Built with a kind alone (19: a raid's target, 20: the user card's channel) it is a panel's
 * link to another channel by login: the app switches to that channel's chat.
 */
class BlockAction(
    val scope: TaskScope?,
    val blockStore: BlockListManager?,
    val userId: String?,
    val login: String?,
    val dismiss: Action0?,
    val errorState: MutableValue?,
) : Action0, Callback {
    @JvmField
    var kind: Byte = 0

    constructor(kind: Byte) : this(null, null, null, null, null, null) {
        this.kind = kind
    }

    override fun invoke(): Any? {
        val name = login ?: return Unit
        val id = userId ?: return Unit
        val store = blockStore ?: return Unit
        scope?.launch {
            errorState?.value = null
            // updateBlock takes the user id and answers null on success, the message to show on failure.
            val error = store.updateBlock(id, name, true) as String?
            if (error == null) {
                dismiss?.invoke()
            } else {
                errorState?.value = error
            }
        }
        return Unit
    }

    override fun invoke(login: Any?): Any? {
        if (login is String && login.isNotEmpty()) {
            DrawableUtils.getDefaultRegistry().selectChat(login.lowercase(Locale.ROOT), true)
        }
        return Unit
    }
}
