// Stand-in for a compiled suspend lambda of the Compose foundation's pager under a renamed name
// (arity, completion, kind): kind 11 is stopScroll's block, which holds the pager and does nothing
// else, so taking the scroll is what stops the running one.
package unnamed

import kotlin.coroutines.Continuation

class GroupConfig(
    private val arity: Int,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (PagerModel) -> Unit {
    override suspend fun invoke(model: PagerModel) {
        // Kind 11 (the only one built): holding the pager is the whole work.
    }
}
