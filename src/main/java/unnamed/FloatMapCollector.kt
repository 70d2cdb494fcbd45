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

/**
 * An attachment whose shape is known without measuring it: one that is neither an image nor a
 * video has no frame to measure, so it gets no ratio.
 */
internal fun hasKnownAspectRatio(attachment: MediaItem): Boolean =
    !attachment.mime.startsWith("image/") && !attachment.mime.startsWith("video/")
