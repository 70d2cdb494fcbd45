/*
 * Composes the report dialog from the sheet's fields when the composer's flags say it must run,
 * and skips the group otherwise.
 */
package unnamed

/** The report sheet's content: the report dialog for the message's author. */
class SheetContent(
    val userId: String,
    val login: String,
    val displayName: String,
    val channelId: String?,
    val channelLogin: String,
    val messageText: String?,
    val messageId: String?,
    val isShadowChat: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val flags = changed as Int
        if (c.shouldRun(flags and 1, (flags and 3) != 2)) {
            // Changed flags of 0 leave the dialog to compare each argument itself.
            MiscUtils.ReportChatDialog(userId, login, displayName, channelId, channelLogin, messageText, messageId, isShadowChat, c, 0)
        } else {
            c.skipGroup()
        }
        return Unit
    }
}
