/*
 * Fetches a title through source.placeBet for sourceId and the request's query and mirrors
 * progress into Compose states. As a launch block, invoke runs load in the launching coroutine;
 * the secondary constructor accepts untyped states and a completion, which it ignores.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StringStateLoader(
    private val source: ChannelPointsManager,
    private val request: SearchRequest,
    private val sourceId: Int,
    private val loadingState: MutableState<Boolean>,
    private val titleState: MutableState<String?>,
    private val selectedState: MutableState<String?>,
    private val errorState: MutableState<String?>
) : Function2<Any?, Continuation<Unit>, Any?> {
    /** The launch block's form: the same loader; the completion is the one launch passes on. */
    @Suppress("UNCHECKED_CAST")
    constructor(source: ChannelPointsManager, request: SearchRequest, sourceId: Int, loadingState: MutableState<*>,
        titleState: MutableState<*>, selectedState: MutableState<*>, errorState: MutableState<*>, completion: Continuation<*>?) :
        this(source, request, sourceId, loadingState as MutableState<Boolean>, titleState as MutableState<String?>,
            selectedState as MutableState<String?>, errorState as MutableState<String?>)

    /** As a launched block: runs load in the launching coroutine. */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun load() {
        // Set before the call so observers see loading while placeBet suspends.
        loadingState.value = true
        // The result, possibly null, is stored directly as the title.
        titleState.value = source.placeBet(sourceId, request.query)
        loadingState.value = false
        // A null title clears the selection and sets errorState non-null.
        if (titleState.value == null) {
            selectedState.value = null
            errorState.value = ""
        }
    }
}
