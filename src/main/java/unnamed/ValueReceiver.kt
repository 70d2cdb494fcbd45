package unnamed

/** Takes each value a collected flow gives. */
fun interface ValueReceiver {
    fun receive(value: Any?)
}
