package unnamed

/** Where a MainThreadTask delivers chat values: the receiving function. */
class ChatTarget(val receiver: (Any?) -> Unit) {
    fun accept(value: Any?) = receiver(value)
}
