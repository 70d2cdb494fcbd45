package unnamed

/** ComposableHost's restart block: composes the host again with the arguments it was last given. */
class ua(
    val modifier: hm2,
    val provider: ut0,
    val content: ta0,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ComposableHost(modifier, provider, content, composer as tc1, Ints.updateChangedFlags(changed or 1))
        return Unit
    }
}
