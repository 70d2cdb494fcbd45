/*
 * Takes an emitted pair and stores its item and message in the state holders. It then calls
 * ApiFactory.update with onComplete, suspends for 350 ms, and only after that sets loading to
 * true.
 */
package unnamed

class DelayedStateUpdater(
    val scope: nq4,
    val loading: tq2<Boolean>,
    val selectedItem: tq2<Any?>,
    val pendingValue: tq2<Any?>,
    val onComplete: tq2<Any?>
) : EventHandler {
    override suspend fun emit(s: Any?) {
        // Any argument that is not an HttpResponse fails this cast with a ClassCastException.
        runDelayedUpdate(s as HttpResponse)
        return Unit
    }

    suspend fun runDelayedUpdate(s: HttpResponse) {
        val item = s.first as SelectableItem
        val message = s.second as ChatMessage
        scope.b(null)
        selectedItem.value = item
        pendingValue.value = message
        ApiFactory.update(onComplete)
        delayAndResume(350L)
        loading.value = true
        return
    }
}
