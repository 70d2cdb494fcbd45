package unnamed

class StringStateLoader(
    private val source: ChannelPointsManager,
    private val request: SearchRequest,
    private val sourceId: Int,
    private val loadingState: MutableState<Boolean>,
    private val titleState: MutableState<String?>,
    private val selectedState: MutableState<String?>,
    private val errorState: MutableState<String?>
) {
    suspend fun load() {
        loadingState.value = true
        titleState.value = source.placeBet(sourceId, request.query)
        loadingState.value = false
        // A null result clears the selection and sets the error state; loading is switched off
        // before this check either way.
        if (titleState.value == null) {
            selectedState.value = null
            errorState.value = ""
        }
    }
}
