package unnamed

/** IconRow's restart block: composes the row again with the arguments it was last given. */
class cf1(
    val icon: String,
    val size: Float,
    val tint: Long,
    val modifier: hm2?,
    val description: String?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconRow(icon, size, tint, modifier, description, composer as tc1, Ints.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
