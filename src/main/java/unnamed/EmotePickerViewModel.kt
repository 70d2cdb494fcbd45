/*
 * Builds the ordered list of emote sections for a picker and publishes it through emotesState,
 * with loadingState as a separate flag. loadEmotes fetches global and channel emotes and groups
 * each by provider. It then rebuilds the sections and clears the loading flag, and for a channel
 * with an id it adds Twitch emote sets and rebuilds again. rebuildSections reads only the fields
 * held here and replaces the published list as a whole, so it can run again whenever favorites or
 * the fetched maps change.
 */
package unnamed

class EmotePickerViewModel {
    @JvmField val emotesState: f13<List<EmoteSection>> = Lazies.stateOf(emptyList())

    val loadingState: MutableState<Boolean> = Lazies.stateOf(true)

    @JvmField val favoritesState: MutableState<List<Emote>> = Lazies.stateOf(parseChannelList("emoteFavs"))
    var recentEmotes: List<Emote> = parseChannelList("emoteRecent")
    var channelEmotes: Map<EmoteProvider2, List<Emote>> = emptyMap()
    var globalEmotes: Map<EmoteProvider2, List<Emote>> = channelEmotes
    var emoteSets: List<EmoteSection> = emptyList()
    var channelName: String = ""

    fun getFavorites(): List<Emote> = favoritesState.value

    val recentEmotesSnapshot: List<Emote> = recentEmotes

    suspend fun loadEmotes(channel: ChatRoom) {
        channelName = channel.channelName
        val channelId = channel.channelId
        // The fetch returns a pair: first holds the global emotes and second the channel emotes,
        // and each is grouped into a per-provider map.
        val response = ScopeRunner.runScoped(ProviderEmoteFetch(channelId, null, 1))
        globalEmotes = groupItemsByChannel(response.first)
        channelEmotes = groupItemsByChannel(response.second)
        // The first rebuild publishes the provider sections, and the loading flag drops before the
        // Twitch lookup starts; the second rebuild then places the Twitch sets between the channel
        // and global sections.
        rebuildSections()
        loadingState.value = false

        if (channelId != null) {
            val twitchSource = TwitchEmoteSource.cache.value as TwitchEmoteSource
            emoteSets = twitchSource.buildEmoteSections(channelId, channel.channelName)
            rebuildSections()
        }
    }

    fun rebuildSections() {
        val newSections = ArrayList<EmoteSection>()

        // Sections are appended in a fixed order: favorites, recent, channel emotes per provider,
        // Twitch emote sets, then global emotes per provider. A group with no emotes adds no
        // section.
        if (getFavorites().isNotEmpty()) {
            newSections.add(
                EmoteSection(
                    id = "fav",
                    title = Strings.localize("Избранное"),
                    subtitle = Strings.localize("Избранное"),
                    isFavorite = resolveFavorites(getFavorites()),
                )
            )
        }

        val recentSnapshot = recentEmotesSnapshot
        if (recentSnapshot.isNotEmpty()) {
            newSections.add(
                EmoteSection(
                    id = "recent",
                    title = Strings.localize("Недавние"),
                    subtitle = Strings.localize("Недавние"),
                    isFavorite = recentSnapshot,
                )
            )
        }

        // This order sets both the channel and the global section order; the twitch entry in
        // providerNames is not reached by these loops.
        val orderedProviders = listOf(
            EmoteProvider2.seventv,
            EmoteProvider2.bttv,
            EmoteProvider2.ffz,
        )

        orderedProviders.forEach { provider ->
            val items = channelEmotes[provider].takeIf { !it.isNullOrEmpty() }
            if (items != null) {
                // The non-null assertion holds because providerNames has an entry for each
                // provider in orderedProviders.
                val providerName = providerNames[provider]!!
                newSections.add(
                    EmoteSection(
                        id = "ch:${provider.id}",
                        title = Strings.localize("%@ · канал %@", providerName, channelName),
                        subtitle = Strings.localize("Канал"),
                        isFavorite = items,
                    )
                )
            }
        }

        ListUtils2.appendAll(newSections, emoteSets)

        orderedProviders.forEach { provider ->
            val items = globalEmotes[provider].takeIf { !it.isNullOrEmpty() }
            if (items != null) {
                val providerName = providerNames[provider]!!
                newSections.add(
                    EmoteSection(
                        id = "gl:${provider.id}",
                        title = Strings.localize("%@ · глобальные", providerName),
                        subtitle = Strings.localize("Глобальные"),
                        isFavorite = items,
                    )
                )
            }
        }

        emotesState.value = newSections
    }

    companion object {
        /**
         * Maps each provider to the display name used in section titles.
         */
        @JvmField
        val providerNames = MapUtils.ofPairs(
            HttpResponse(EmoteProvider2.seventv, "7TV"),
            HttpResponse(EmoteProvider2.bttv, "BetterTTV"),
            HttpResponse(EmoteProvider2.ffz, "FFZ"),
            HttpResponse(EmoteProvider2.twitch, "Twitch"),
        )

        /** The same map under the name the emote actions read. */
        @JvmField
        val emoteCache = providerNames
    }
}
