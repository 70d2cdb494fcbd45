/*
 * Waits for a clip in the shared cache, checking up to 40 times and requesting it when allowed,
 * then publishes it with its item texts and starts loading further comments.
 */
package unnamed

internal suspend fun fetchPages(videoId: String, callback: Callback, commentLoader: CommentLoader, error: tq2<Boolean>, futurePages: tq2<Any?>) {
    var cached: Clip? = null
    for (delta in 0 until 40) {
        val option = ChatUtils.getSharedInstance().getClip(videoId)
        if (option != null) cached = option
        if (cached != null) break
        val mapItem = ClipRef(videoId)
        // A cached failure stops the wait and flags an error.
        if (ChatUtils.getSharedInstance().getCachedPromise(mapItem.cacheKey()) == ClipLoadState.Failed) {
            error.value = true; return
        }
        val loader = ChatUtils.getSharedInstance()
        val check = ClipRef(videoId)
        if (ChatUtils.canRequest(check)) loader.fetch(check.cacheKey())
        a13.F(250L)
    }
    if (cached == null) { error.value = true; return }

    val texts = cached.items
    futurePages.value = cached
    // With no items the clip is still published, but flagged as an error.
    if (texts.size == 0) error.value = true else callback.deliver(texts.map { it.second as String })
    val next = cached.nextToken
    val id = cached.nextId
    if (next != null && id != null) commentLoader.start(next, id, cached.offset, cached.label)
}
