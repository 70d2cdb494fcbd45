package unnamed

/** A manager whose state is loaded from the network and can be loaded again (force skips its cache). */
interface StateFlowSource {
    suspend fun refresh(force: Boolean)
}
