package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Follows the chatter list: each new list ends the adding state and puts both lists (logins and
 * channel nicks) back at their top; once the list is loaded and the age is confirmed, the search
 * model's emote set is fetched again in scope for it.
 */
class ChatterStateCollector(
    private val ageConfirmed: Boolean,
    private val scope: CoroutineScope,
    private val viewModel: ChatterListViewModel,
    private val searchModel: EmoteManager,
    private val isAdding: tq2<Boolean>,
    private val loginList: MeasureConfig,
    private val nickList: MeasureConfig,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        isAdding.value = false
        loginList.first = 0
        loginList.second = 0
        nickList.first = 0
        nickList.second = 0
        if (ageConfirmed && viewModel.loaded.value == true) {
            scope.launch { searchModel.refreshEmoteSet() }
        }
    }
}
