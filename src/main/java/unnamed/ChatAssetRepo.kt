package unnamed

/** The chat's badge, emote and GIF sources as the GIF sender and the message builder load them. */
object ChatAssetRepo {
    /** The id of the channel with this login, from the chat's rooms; null before its room state came. */
    private fun channelIdOf(channelName: String): String? =
        (ChatController.getInstance().channels[channelName.lowercase()] as ChatRoom?)?.channelId

    suspend fun fetchBadgeSets(): Map<String, Any> = BadgeRepository.getGlobalBadges()

    suspend fun fetchChannelBadges(channelName: String): Map<String, Any> =
        channelIdOf(channelName)?.let { BadgeRepository.getChannelBadges(it) } ?: emptyMap()

    /** The global emotes of 7TV, BTTV and FFZ, later providers winning on the same name. */
    suspend fun fetchEmoteSets(): Map<String, Any> {
        val emotes = HashMap<String, Any>()
        EmoteCache.loadSeventvEmotes("https://7tv.io/v3/emote-sets/global")?.let { emotes.putAll(it) }
        EmoteCache.loadBttvEmotes("https://api.betterttv.net/3/cached/emotes/global", false)?.let { emotes.putAll(it) }
        EmoteCache.loadFfzEmotes("https://api.frankerfacez.com/v1/set/global", true)?.let { emotes.putAll(it) }
        return emotes
    }

    suspend fun fetchChannelEmotes(channelName: String): Map<String, Any> = EmoteCache.getEmotes(channelName)

    /**
     * Sends the GIF to the channel with this login, with the words it was found by; without the
     * room's id the channel is unknown and nothing is sent.
     */
    suspend fun sendGif(gif: GiphyGif, channelName: String, searchTerm: String?): GifSendResult {
        val channelId = channelIdOf(channelName)
            ?: return GifSendResult.Message(Strings.localized("Не удалось отправить GIF — попробуйте ещё раз"))
        return GifSendResult.of(GifRepository.sendGif(gif, channelId, searchTerm.orEmpty()))
    }
}

/** The repository the GIF sender's functions read from. */
internal val repo: ChatAssetRepo get() = ChatAssetRepo

/** The maps merged, the second's entries winning on the same key. */
internal fun mergeMaps(first: Map<String, Any>, second: Map<String, Any>): Map<String, Any> = first + second
