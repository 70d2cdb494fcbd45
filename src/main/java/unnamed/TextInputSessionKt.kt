/*
 * Starts text input on a node's view only when the node is attached and defaultSession has no
 * value in its composition locals. Otherwise wi0.c() runs instead.
 */
package unnamed

val defaultSession: LocalKey = LocalKey(ActionHandler2(0), 1)


suspend fun establishTextInputSession(
    private: PrivateRoot,
    session: Session
) {
    // An unattached node is reported and then skipped.
    if (!private.node.isAttached) {
        ErrorReporter.fail("establishTextInputSession called from an unattached node")
        return
    }

    val t = (NodeUtils.requireView(private))

    when (
        LocalLookup.currentValueOf(
            (NodeUtils.requireLayoutNode(private).compositionLocals as ComposeState),
            defaultSession
        )
    ) {
        null -> startInputSession(
            t,
            session
        )

        else -> wi0.c()
    }
}

suspend fun startInputSession(
    j: TouchView,
    h: Session
) {
    j.startTextInput(h)
}
