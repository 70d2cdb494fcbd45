/*
 * Finds a media item's width-to-height ratio and caches it by URL. Videos are probed on the IO
 * dispatcher through AppUpdateTask kind 14. Other media are loaded through ImageCache, with a
 * callback that resumes the coroutine. Only non-null ratios are cached, so a failed lookup is
 * tried again on the next call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal object VideoAspectRatioCache {
    private val cache = HashMap<String, Float>()

    suspend fun getAspectRatio(mediaInfo: MediaItem): Float? {
        cache[mediaInfo.url]
        ?.let { return@getAspectRatio it }

        var ratio: Float? = null
        val isVideo = mediaInfo.mime.startsWith("video/")

        if (isVideo) {
            ratio = withContext(Dispatchers.IO) {
                // AppUpdateTask kind 14 probes the video's frame size.
                (AppUpdateTask(mediaInfo, null, 14) as suspend CoroutineScope.() -> Float?)(this)
            }
        } else {
            val loaded: CachedImage? = suspendCancellableCoroutine { continuation ->
                ImageCache.load(mediaInfo.url, BitmapCallback(continuation, 1))
            }

            // The height check avoids dividing by zero; a 1920×1080 bitmap gives about 1.78.
            if (loaded != null && loaded.bitmap.height > 0) {
                ratio = loaded.bitmap.width.toFloat() / loaded.bitmap.height
            }
        }

        ratio?.let { cache[mediaInfo.url] = it }
        return ratio
    }
}
