package unnamed

/** The trailing content of a channel label whose room is not joined yet: an add icon. */
class JoinIconContent(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconRow("add", 14.0f, AppTheme.iconTint, null, null, composer as tc1, 54, 24)
        return Unit
    }
}
