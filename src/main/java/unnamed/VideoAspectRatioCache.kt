package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Only successful ratios are cached under the media url, so a failed lookup is retried on the next
 * call.
 */
internal object VideoAspectRatioCache {
    private val cache = HashMap<String, Float>()

    suspend fun getAspectRatio(mediaInfo: MediaInfo): Float? {
        cache[mediaInfo.url]
        ?.let { return@getAspectRatio it }

        var ratio: Float? = null
        // Videos are probed on the IO dispatcher. Everything else goes through the image loader.
        val isVideo = mediaInfo.mimeType.startsWith("video/")

        if (isVideo) {
            ratio = withContext(Dispatchers.IO) {
                MediaTask(mediaInfo, 14).run()
            }
        } else {
            val loaded: LoadedImage? = suspendCancellableCoroutine { continuation ->
                ImageCache.load(mediaInfo.url, BitmapCallback(continuation, 1))
            }

            // A zero height would divide by zero, so that case yields no ratio. For example,
            // 1920×1080 gives about 1.78.
            if (loaded != null && loaded.bitmap.height > 0) {
                ratio = loaded.bitmap.width.toFloat() / loaded.bitmap.height
            }
        }

        ratio?.let { cache[mediaInfo.url] = it }
        return ratio
    }
}
