package unnamed

import kotlinx.coroutines.launch

/** The report dialog's send button: sends the report in the dialog's scope when sending is possible. */
class SubmitAction(
    val canSend: Boolean,
    val scope: TaskScope?,
    val userId: String?,
    val login: String?,
    val channelId: String?,
    val channelLogin: String?,
    val isShadowChat: Boolean,
    val messageText: String?,
    val messageId: String?,
    val reasonState: MutableValue,
    val sendingState: MutableValue,
    val commentState: MutableValue,
    val resultState: MutableValue,
) : Action0 {
    override fun invoke(): Any? {
        // A dimmed button (no reason picked, or a send in flight) does nothing.
        if (canSend) {
            scope?.launch {
                MiscUtils.submitReport(userId, login, channelId, channelLogin, isShadowChat, messageText, messageId,
                    reasonState, sendingState, commentState, resultState)
            }
        }
        return Unit
    }
}
