package unnamed

/** LabelSection's restart block: composes the section again with the arguments it was last given. */
class d10(
    val channel: String,
    val viewerCount: Int?,
    val avatarUrl: String,
    val badgeCount: Int,
    val trailing: ta0,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        LabelSection(channel, viewerCount, avatarUrl, badgeCount, trailing, composer as tc1, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
