package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectAspectRatios(
    ints: ArrayList<MediaItem>,
    attributesOffset: RatioStateMap
) {
    var i = 0
    for (attachment in ints) {
        // The index counts skipped attachments too, so keys match positions in ints. Null ratios
        // add no entry.
        val index = i++
        if (hasKnownAspectRatio(attachment)) {
            continue
        }
        
        val aspectRatio = VideoAspectRatioCache.getAspectRatio(attachment)
        if (aspectRatio != null) {
            attributesOffset.put(index, aspectRatio)
        }
    }
}
