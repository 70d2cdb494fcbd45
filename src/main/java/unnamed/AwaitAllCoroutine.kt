/*
 * Starts one asynchronous job per unit of work in the receiver scope and returns the result of
 * awaitAll over the whole list. Mode 0 passes items through ListUtils.chunked with size 6 and
 * launches a GroupStreamsFetch for each group; any other mode launches a NameLookup for each item.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AwaitAllCoroutine(val items: ArrayList<Any?>, val mode: Byte) {
    suspend fun CoroutineScope.invoke(): Any? {
        when (mode.toInt()) {
            0 -> {
                val iterable = ListUtils.chunked(items, 6)
                val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
                for (item in iterable) {
                    list.add(AppUtils2.launchAsync(this, GroupStreamsFetch(item, null)))
                }
                val await = awaitAll(list)
                return await
            }
            else -> {
                val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(items, 10))
                val size = items.size
                var i = 0
                while (i < size) {
                    val item = items[i]
                    i++
                    val name = item as String
                    list.add(AppUtils2.launchAsync(this, NameLookup(name, null)))
                }
                val await = awaitAll(list)
                return await
            }
        }
    }
}
