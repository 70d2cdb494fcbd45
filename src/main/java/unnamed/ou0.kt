package unnamed

/** ChannelStatusRow's restart block: composes the row again with the arguments it was last given. */
class ou0(
    val roomState: StreamPresenter,
    val connected: Boolean,
    val spec: zn4,
    val modifier: hm2?,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ChannelStatusRow(roomState, connected, spec, modifier, composer as tc1, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
