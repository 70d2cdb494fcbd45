/*
 * Mode 0 fetches profile images by each item's first value; other modes fetch viewer counts by
 * second.
 */
package unnamed

class ItemListFetcher(
    private val mode: Byte,
    private val items: List<ItemEntry>,
) {
    suspend fun run(): Any? =
        if (mode.toInt() == 0) HttpClient.fetchProfileImages(items.map { it.first })
        else
            CacheHolder.service.fetchViewerCounts(items.map { it.second })
}
