package unnamed

/** ReportChatSheet's restart block: composes the sheet again with the arguments it was last given. */
class SheetRestart(
    val userId: String,
    val login: String,
    val displayName: String,
    val channelId: String?,
    val channelLogin: String,
    val messageText: String?,
    val messageId: String?,
    val isShadowChat: Boolean,
    val onDismiss: Action0,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MiscUtils.ReportChatSheet(userId, login, displayName, channelId, channelLogin, messageText, messageId, isShadowChat,
            onDismiss, composer as UiComposer, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
