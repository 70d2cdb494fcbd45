package unnamed

/** AddChatDialog's restart block: composes the dialog again with the arguments it was last given. */
class d50(
    val channel: String,
    val viewerCount: Int?,
    val avatarUrl: String,
    val requireKnownRoom: Boolean,
    val placeholder: Boolean,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AddChatDialog(channel, viewerCount, avatarUrl, requireKnownRoom, placeholder, composer as tc1, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
