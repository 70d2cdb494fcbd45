/*
 * Loads one image for url off the main thread and publishes the result under cacheKey. A
 * CacheFileTask on IoScheduler yields a Boolean, ImageBytesTask puts the bytes into a shared
 * ValueRef, and ImageDecodeTask decodes them on the background dispatcher. If non-null bytes fail
 * to decode, another CacheFileTask runs and, when the first check was true, the bytes are fetched
 * and decoded once more. The result, possibly null, then starts an animated drawable, fills
 * ImageCache, goes to the callbacks waiting on cacheKey, updates the failure times and, on
 * success, emits url to the pool.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EmoteImageLoader(
    @JvmField val url: String,
    @JvmField val cacheKey: String,
    @JvmField val allowAnimation: Boolean,
    continuation: CoroutineContinuation?,
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    @JvmField
    var wasCached = false
    /**
     * The three refs and wasCached keep the locals across a suspension; which holder each field
     * carries differs by state, as the resume branches below read them back.
     */
    @JvmField
    var sourceRef: ValueRef? = null
    @JvmField
    var decodedRef: ValueRef? = null
    @JvmField
    var pendingRef: ValueRef? = null
    /**
     * Resume point: 0 start, 1 after the cache check, 2 after the first fetch, 3 after the first
     * decode, 4 after the CacheFileTask that follows a failed decode, 5 after the refetch, 6 after
     * the second decode.
     */
    @JvmField
    var state: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(completion as CoroutineContinuation, taskScope) as EmoteImageLoader).invokeSuspend(Unit)
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return EmoteImageLoader(url, cacheKey, allowAnimation, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        var animatedDrawable: AnimatedImageDrawable? = null
        var decoded: ValueRef? = null
        // The nested labelled blocks let a resumed call restore its locals and jump out to the
        // code that follows its suspension point, so each step below runs once whether it is
        // reached directly or after a resume.
        run finish@{
            var finalRef: ValueRef? = null
            run storeDecoded@{
                var cached = false
                var source: ValueRef? = null
                var pending: ValueRef? = null
                run storeRefetched@{
                    run retry@{
                        var decodeTarget: ValueRef? = null
                        run storeFirstDecode@{
                            var sourceTarget: ValueRef? = null
                            run storeSource@{
                                when (state.toInt()) {
                                    0 -> {
                                        ResultChecks.throwOnFailure(outcome)
                                        state = 1
                                        // Its Boolean result becomes cached, which later decides
                                        // whether a failed decode gets a second try.
                                        outcome = Coroutines.withContext(IoScheduler.INSTANCE, CacheFileTask(url, null, 1.toByte()), this)
                                        if (outcome === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                    }
                                    1 -> ResultChecks.throwOnFailure(outcome)
                                    2 -> {
                                        cached = wasCached
                                        sourceTarget = decodedRef
                                        source = sourceRef
                                        ResultChecks.throwOnFailure(outcome)
                                        return@storeSource
                                    }
                                    3 -> {
                                        cached = wasCached
                                        decodeTarget = pendingRef
                                        decoded = decodedRef
                                        source = sourceRef
                                        ResultChecks.throwOnFailure(outcome)
                                        return@storeFirstDecode
                                    }
                                    4 -> {
                                        cached = wasCached
                                        decoded = decodedRef
                                        source = sourceRef
                                        ResultChecks.throwOnFailure(outcome)
                                        return@retry
                                    }
                                    5 -> {
                                        cached = wasCached
                                        pending = pendingRef
                                        decoded = decodedRef
                                        source = sourceRef
                                        ResultChecks.throwOnFailure(outcome)
                                        return@storeRefetched
                                    }
                                    6 -> {
                                        decoded = pendingRef
                                        finalRef = decodedRef
                                        ResultChecks.throwOnFailure(outcome)
                                        return@storeDecoded
                                    }
                                    else -> {
                                        // Other states are never set here, so reaching this means
                                        // resume came without a prior start.
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }

                                // fetch the image data
                                cached = outcome as Boolean
                                // The bytes holder is saved in both sourceRef and decodedRef
                                // because the state 2 branch reads it back from decodedRef.
                                sourceTarget = ValueRef()
                                sourceRef = sourceTarget
                                decodedRef = sourceTarget
                                wasCached = cached
                                state = 2
                                val fetched = Coroutines.withContext(IoScheduler.INSTANCE, ImageBytesTask(url, null, 2.toByte()), this)
                                if (fetched === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                outcome = fetched
                                source = sourceTarget
                            }
                            // The bytes, which may be null, are stored into the holder before
                            // ImageDecodeTask is built around that same holder.
                            sourceTarget!!.element = outcome

                            // decode the fetched data
                            decoded = ValueRef()
                            val decodeTask = ImageDecodeTask(source, allowAnimation, null, 1.toByte())
                            sourceRef = source
                            decodedRef = decoded
                            pendingRef = decoded
                            wasCached = cached
                            state = 3
                            val image = Coroutines.withContext(AppDispatchers.background, decodeTask, this)
                            if (image === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            outcome = image
                            decodeTarget = decoded
                        }
                        decodeTarget!!.element = outcome
                        // The load ends here when decoding gave an image or there were no bytes;
                        // only non-null bytes that failed to decode go on.
                        if (decoded!!.element != null || source!!.element == null) {
                            return@finish
                        }

                        // the data could not be decoded
                        sourceRef = source
                        decodedRef = decoded
                        pendingRef = null
                        wasCached = cached
                        state = 4
                        val removed = Coroutines.withContext(IoScheduler.INSTANCE, CacheFileTask(url, null, 0.toByte()), this)
                        if (removed === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Without a true cache check the output keeps its null image and no second
                    // fetch is made.
                    if (!cached) {
                        return@finish
                    }

                    // fetch once more and decode again
                    sourceRef = source
                    decodedRef = decoded
                    pendingRef = source
                    wasCached = cached
                    state = 5
                    outcome = Coroutines.withContext(IoScheduler.INSTANCE, ImageBytesTask(url, null, 2.toByte()), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    pending = source
                }
                // The refetched bytes overwrite the same source holder, and the second
                // ImageDecodeTask, built with variant 0, is given that holder again.
                pending!!.element = outcome
                val decodeTask = ImageDecodeTask(source, allowAnimation, null, 0.toByte())
                // Only the decoded holder is needed after the last suspension, so sourceRef is
                // cleared.
                sourceRef = null
                decodedRef = decoded
                pendingRef = decoded
                wasCached = cached
                state = 6
                outcome = Coroutines.withContext(AppDispatchers.background, decodeTask, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                finalRef = decoded
            }
            decoded!!.element = outcome
            decoded = finalRef
        }
        // decoded is the holder of the latest decode, whose element is null when every attempt
        // failed.
        val output = decoded!!

        // Start animation
        val image = output.element as CachedImage?
        val drawable: Drawable? = image?.drawable
        // Only an AnimatedImageDrawable is started; other drawables and a null image are left as
        // they are.
        if (drawable is AnimatedImageDrawable) {
            animatedDrawable = drawable
        }
        animatedDrawable?.start()

        // Update cache
        val loaded = output.element
        if (loaded != null) {
            // Only a decoded image enters imageCache; a failure leaves any earlier entry for
            // cacheKey untouched.
            ImageCache.imageCache.put(cacheKey, loaded)
        }

        // Collect pending callbacks and remove from map
        val pendingCallbacks = ImageCache.pendingCallbacks
        // Waiting callbacks for cacheKey are removed under the map's own lock and run later
        // outside it; a missing list becomes an empty one.
        val removed = synchronized(pendingCallbacks) {
            pendingCallbacks.remove(cacheKey) as List<*>?
        }
        val callbacks: Iterable<*> = removed ?: ArrayList<Callback>()

        // Record or clear the time of the failed load
        val failureTimes = ImageCache.lastLoadTimes
        synchronized(failureTimes) {
            // A failed load records its time under cacheKey, and a successful one removes that
            // record.
            if (output.element == null) {
                failureTimes.put(cacheKey, System.currentTimeMillis())
                // Pruning starts only past 2000 entries and drops those recorded 60000 ms ago or
                // earlier; with 2001 entries all newer than a minute, none are removed and the map
                // stays above 2000.
                if (failureTimes.size > 2000) {
                    val iterator = failureTimes.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val now = System.currentTimeMillis()
                        if (now - (entry.value as Number).toLong() >= 60000L) {
                            iterator.remove()
                        }
                    }
                }
            } else {
                failureTimes.remove(cacheKey)
            }
        }

        // Resume callbacks
        for (callback in callbacks) {
            (callback as Callback).onLoaded(output.element)
        }

        // Callbacks receive the element even when it is null, and url is emitted to the pool only
        // for a loaded image, after they have run.
        if (output.element != null) {
            ImageCache.pool.emitValue(url)
        }
        return Unit
    }
}
