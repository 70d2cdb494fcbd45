package unnamed

/**
 * Suspends only as long as send does.
 */
internal suspend fun suspendCallCoroutine(controller: GifSearchController, context: ChatRoom) {
    controller.send(context)
}
