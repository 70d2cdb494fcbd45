package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The live list's retry (kind 1): the list is fetched again in scope. */
class ChatterActionLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val vm: ChatterListViewModel,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { vm.fetchChatters() }
    }
}
