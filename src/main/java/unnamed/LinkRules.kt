package unnamed

import java.util.Locale

/**
 * The tables of LinkParser, made on first use, by kind: 3 the support services it recognises
 * (each a ChannelRule), 4 each service's domain to its index in that list, 5 the services by their
 * short name.
 */
class LinkRules(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> listOf(
            LinkParser.createChannelRule("da", DonationType.donation, "donationalerts.com", listOf("donationalerts", "донат"), "^/r/[^/]+"),
            LinkParser.createChannelRule("dp", DonationType.donation, "donatepay.ru", listOf("donatepay", "донат"), "^/[^/]+/[^/]+"),
            LinkParser.createChannelRule("ma", DonationType.memes, "memealerts.com", listOf("memealerts", "мем"), "^/[^/]+"),
            LinkParser.createChannelRule("boosty", DonationType.subscription, "boosty.to", listOf("boosty", "подписка"), "^/[^/]+"),
            LinkParser.createChannelRule("patreon", DonationType.subscription, "patreon.com", listOf("patreon"), "^/[^/]+"),
        )
        4 -> {
            val index = HashMap<String, Int>()
            LinkParser.channelRules.value.forEachIndexed { i, rule -> index[rule.domen.lowercase(Locale.ROOT)] = i }
            index
        }
        else -> LinkParser.channelRules.value.associateBy { it.prefix }
    }
}
