package unnamed

/** ChatListPanel's restart block: composes the panel again with the callback it was last given. */
class f50(
    val onSelect: jb1<Any?, Any?>,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ChatListPanel(onSelect, composer as tc1, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
