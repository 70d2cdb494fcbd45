package unnamed

/** TitleRowOf's restart block: composes the row again with the arguments it was last given. */
class xq4(
    val icon: String,
    val tint: Long,
    val onClick: hb1<Any?>,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        TitleRowOf(icon, tint, onClick, composer as tc1, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
