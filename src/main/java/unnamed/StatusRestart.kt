package unnamed

/** ReportStatusContent's restart block: composes it again with the arguments it was last given. */
class StatusRestart(
    val visible: Boolean?,
    val owner: ContentOwner?,
    val host: HostState,
    val onDismiss: Action1?,
    val changed: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MiscUtils.ReportStatusContent(visible, owner, host, onDismiss, composer as UiComposer, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
