/*
 * Each run calls the handler once, passing the clock and the presenter's id as a LongValue.
 */
package unnamed

class CommentsFetchJob(
    val handler: ThreeArgFunction,
    val clock: ThrottledFrameClock,
    val presenter: Presenter
) {
    suspend fun run() {
        handler.apply(clock, LongValue(presenter.id))
    }
}
