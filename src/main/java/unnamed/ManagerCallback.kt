package unnamed

/**
 * What a manager does on an API client event (kind 14): when the hosts answer again, its state is
 * loaded anew.
 */
class ManagerCallback(@JvmField val manager: StateFlowSource, @JvmField val kind: Int) {
    suspend fun invoke(event: Any?) {
        if (event == true) {
            manager.refresh(false)
        }
    }
}
