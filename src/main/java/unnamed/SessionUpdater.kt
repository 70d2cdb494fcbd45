/*
 * Runs the task and always clears inProgress. A non-null string is stored as the message and ends
 * the run without calling deliver or finish. Null delivers a labeled action when action is set, or
 * null, and then calls finish.
 */
package unnamed

class SessionUpdater(
    private val task: suspend () -> String?,
    private val deliver: (LabeledAction?) -> Unit,
    private val action: (() -> Unit)?,
    private val finish: () -> Unit,
    private val inProgress: ValueState<Boolean>,
    private val message: ValueState<String>,
    private val actionLabel: String
) {
    suspend fun run() {
        val local = task()
        inProgress.value = false
        if (local != null) {
            message.value = local
            return
        }
        var result: LabeledAction? = null
        if (action != null) {
            result = LabeledAction(actionLabel, action, 12)
        }
        deliver(result)
        finish()
    }
}
