package unnamed

/** ReportChatDialog's restart block: composes the dialog again with the arguments it was last given. */
class DialogRestart(
    val userId: String?,
    val login: String?,
    val displayName: String?,
    val channelId: String?,
    val channelLogin: String?,
    val messageText: String?,
    val messageId: String?,
    val isShadowChat: Boolean,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MiscUtils.ReportChatDialog(userId, login, displayName, channelId, channelLogin, messageText, messageId, isShadowChat,
            composer as UiComposer, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
