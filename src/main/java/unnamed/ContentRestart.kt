package unnamed

/** ReportContent's restart block: composes it again with the arguments it was last given. */
class ContentRestart(
    val host: HostState?,
    val snapshot: HostSnapshot?,
    val onDismiss: Action1?,
    val changed: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MiscUtils.ReportContent(host, snapshot, onDismiss, composer as UiComposer, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
