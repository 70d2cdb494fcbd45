/*
 * Finds links in chat text, matches them against known platforms and expands short links.
 * extractLinks collects Markdown-style links first and then bare URLs from the remaining text.
 * findPlatformIndex and filterShortenerLinks both pass a URL through normalizeUrl and
 * HttpUrlBuilder before looking at its host. The rule tables are DeferredValue instances read
 * through value, and findPlatformIndex uses an index taken from hostIndex to pick an entry in
 * channelRules, so the two tables must agree.
 */
package unnamed

import java.util.Locale

object LinkParser {
    val channelRules = DeferredValue<List<ChannelRule>>(LinkRules(3))

    /**
     * Maps a host to a platform key, and several hosts share one key: youtu.be and youtube.com
     * both map to youtube, and twitter.com maps to x.
     */
    val hostPlatforms: Map<String, String> = MapUtils.ofTypedPairs(
        HttpResponse("youtube.com", "youtube"), HttpResponse("youtu.be", "youtube"),
        HttpResponse("m.youtube.com", "youtube"), HttpResponse("t.me", "telegram"),
        HttpResponse("telegram.me", "telegram"), HttpResponse("vk.com", "vk"),
        HttpResponse("vk.ru", "vk"), HttpResponse("instagram.com", "instagram"),
        HttpResponse("tiktok.com", "tiktok"), HttpResponse("discord.gg", "discord"),
        HttpResponse("discord.com", "discord"), HttpResponse("x.com", "x"),
        HttpResponse("twitter.com", "x"), HttpResponse("steamcommunity.com", "steam"),
        HttpResponse("store.steampowered.com", "steam"), HttpResponse("boosty.to", "boosty"),
        HttpResponse("kick.com", "kick"), HttpResponse("rutube.ru", "rutube"),
        HttpResponse("vkvideo.ru", "vkvideo"), HttpResponse("live.vkvideo.ru", "vkvideo"),
        HttpResponse("twitch.tv", "twitch"), HttpResponse("patreon.com", "patreon"),
        HttpResponse("facebook.com", "facebook")
    )

    val hostIndex = DeferredValue<Map<String, Int>>(LinkRules(4))
    val urlPattern = MediaTypeHolder("(?i)(?:https?://)?(?:www\\.)?(?:[a-z0-9\\-]+\\.)+[a-z]{2,}(?:/[^\\s)\\]}<>\"'«»|,]*)?")
    /**
     * Captures the label as group 1 and the target as group 2; the target may not contain a
     * closing parenthesis or whitespace.
     */
    val markdownLinkPattern = MediaTypeHolder("\\[([^\\]]*)]\\(([^)\\s]+)\\)")
    val shortenerHosts: Set<String> = SetUtils.ofValues(arrayOf(
        "bit.ly", "clck.ru", "vk.cc", "goo.su", "tinyurl.com", "t.ly", "cutt.ly", "is.gd",
        "shorturl.at", "rebrand.ly", "u.to", "s.id", "rb.gy", "tiny.cc"
    ))

    val extraRules = DeferredValue<Map<String, ChannelRule>>(LinkRules(5))

    fun extractLinks(text: String, callback: AppUtils2?): ArrayList<ParsedLink> {
        val links = ArrayList<ParsedLink>()
        for (md in MediaTypeHolder.findAll(markdownLinkPattern, text)) {
            // Markdown links are added before any bare URL, so the result lists them first
            // wherever they appear in the text.
            links += ParsedLink(md.groupValues[2], md.groupValues[1], callback)
        }
        // Markdown links are blanked out so their URLs are not matched a second time.
        val plain = markdownLinkPattern.nativePattern.matcher(text).replaceAll(" ")
        for (frag in StringRanges.splitFragments(plain)) {
            for (m in MediaTypeHolder.findAll(urlPattern, frag)) {
                // The second argument is the text of the fragment that comes before the match.
                links += ParsedLink(m.value, frag.substring(0, m.range.first), callback)
            }
        }
        return links
    }

    fun createChannelRule(prefix: String, kind: DonationType, domen: String, tags: List<String>, pattern: String) =
        ChannelRule(prefix, kind, domen, tags, MediaTypeHolder(pattern))

    fun findPlatformIndex(url: String): Int? {
        val normalized = normalizeUrl(url)
        val parsed = try {
            val builder = HttpUrlBuilder()
            // A parse error becomes null here, so malformed input makes the method return null
            // instead of throwing.
            builder.parse(null, normalized)
            builder.build()
        } catch (_: IllegalArgumentException) { null }
        if (parsed == null) return null

        var host = parsed.host.lowercase(Locale.ROOT)
        val prefixes = listOf("www.", "m.")
        for (prefix in prefixes) {
            if (host.startsWith(prefix)) {
                host = host.removePrefix(prefix)
            }
        }
        val index = hostIndex.value[host]
        if (index == null) return null
        val spam = parsed.path
        // An empty path is checked as /, so a rule pattern can match a bare host; find accepts a
        // match anywhere in the path.
        val spam2 = if (spam.isEmpty()) "/" else spam
        // The index is returned only when the host is known and the rule at that index accepts the
        // path.
        return if (channelRules.value[index].pathPattern.nativePattern.matcher(spam2).find()) index else null
    }

    fun normalizeUrl(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.lowercase(Locale.ROOT).startsWith("http")) trimmed else "https://$trimmed"
    }

    suspend fun filterShortenerLinks(callback: ArrayList<ParsedLink>): List<ParsedLink> {
        val new_l = ArrayList<ParsedLink>()
        for (link in callback) {
            val normalized = normalizeUrl(link.url)
            val parsed = try {
                val builder = HttpUrlBuilder()
                builder.parse(null, normalized)
                builder.build()
            } catch (_: IllegalArgumentException) { null }
            // A link that fails to parse gets an empty host, which is not in shortenerHosts, so it
            // is not sent for expansion.
            val host = parsed?.host?.lowercase(Locale.ROOT) ?: ""
            if (shortenerHosts.contains(host.removePrefix("www."))) {
                new_l.add(link)
            }
        }
        // With no short links, the input list itself is returned and the expander is not called.
        if (new_l.isEmpty()) return callback
        val resolved = ScopeRunner.runScoped(ShortLinkExpander(new_l, null, 0))
        // Expanded links that come back null are dropped, and the rest are appended after all the
        // original links, which stay in the result.
        @Suppress("UNCHECKED_CAST") return ListUtils.concat(callback, resolved.filterNotNull()) as List<ParsedLink>
    }
}
