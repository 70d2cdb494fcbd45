package unnamed

import com.jalnonex.plus.App
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A channel's points, prediction and raid state for the viewer who is signed in. The state lives
 * in snapshot values so that the screens showing it are composed again when it changes.
 */
@Suppress("UNCHECKED_CAST")
class ChannelPointsManager(@JvmField var context: UserInfo) {
    /** The channel's links (donation sources, social links, extras), null until they are known. */
    @JvmField
    val links = MutableValue(null)

    /** Bumped when a stored choice about the links changes (the last donation source). */
    @JvmField
    val revision = Revision()

    @JvmField
    val channelLogin: String = context.login
    @JvmField
    var channelId: String? = context.id.ifEmpty { null }

    // How many screens show this channel's points; at 0 their subscriptions stop.
    @JvmField
    var pinnedBetAmount = 0

    /** The job handing the channel's PubSub messages to its handler, cancelled when the last watcher goes. */
    @JvmField
    var cloudWords: Job? = null

    /**
     * Loads the channel's page (DummyHelper.fetchChannel) into links: the donation sources that
     * LinkParser's rules find in its description and panels (shortened links followed first), its
     * social links, and its panels' own links. Answers the channel, null when it could not load.
     */
    suspend fun loadLinks(): ChannelInfo? {
        val info = DummyHelper.ZERO.fetchChannel(channelLogin) ?: return null
        val found = ArrayList<ParsedLink>()
        for (text in listOf(info.description) + info.panels.flatMap { listOf(it.title, it.description) }) {
            if (text != null) found += LinkParser.extractLinks(text, null)
        }
        val sources = LinkParser.filterShortenerLinks(found).mapNotNull { link ->
            val rule = LinkParser.findPlatformIndex(link.url)?.let { LinkParser.channelRules.value[it] } ?: return@mapNotNull null
            LinkSource(rule.prefix, rule.domen, null, LinkParser.normalizeUrl(link.url))
        }.distinctBy { it.url }
        val extras = info.panels.mapNotNull { panel -> panel.linkUrl?.let { ExtraItem(panel.title ?: it, it) } }
        links.value = LinksData(sources, info.socials.toList(), extras)
        return info
    }

    /** The channel's id once its room learns it: what is kept for the channel (lastDonation) is keyed by it. */
    fun knowId(id: String) {
        if (context.id.isEmpty()) context = context.copy(id = id)
        if (channelId == null) channelId = id
    }

    /** The channel's points topic, as the app listens to it. */
    fun getChannelTopic(): String = "community-points-channel-v1." + (channelId ?: channelLogin)

    // The running refresh of the pinned message, cancelled when a newer update arrives.
    @JvmField
    var pollJob: Job? = null

    // The shoutout the event socket last announced for this room, and the job that clears it.
    @JvmField
    val shoutoutState = MutableValue(null)

    @JvmField
    var shoutoutJob: Job? = null

    @JvmField
    val pollFlow: f13<PollState?> = MutableValue(null) as f13<PollState?>

    // The title of the outcome the viewer bet on in the shown prediction.
    @JvmField
    val predictionResultFlow: f13<String?> = MutableValue(null) as f13<String?>

    // The viewer's points on this channel; null until loaded or when nobody is signed in.
    @JvmField
    val pointsBalanceFlow: f13<Int?> = MutableValue(null) as f13<Int?>

    @JvmField
    val predictionFlow: f13<PredictionState?> = MutableValue(null) as f13<PredictionState?>

    // The raid this channel is preparing, and the raid shown as gone to its target.
    @JvmField
    val raidFlow: f13<RaidState?> = MutableValue(null) as f13<RaidState?>
    @JvmField
    val raidEventsFlow: f13<RaidState?> = MutableValue(null) as f13<RaidState?>

    // The raid id with the job of its pending delayed check.
    @JvmField
    var lastRaidState: s03? = null

    // Raids already shown or canceled; they are not shown again.
    @JvmField
    val seenRaids = HashSet<String>()

    // The balance with the channel's points icon and its rewards, for the rewards sheet.
    @JvmField
    val pointsSummaryFlow: f13<PointsSummary?> = MutableValue(null) as f13<PointsSummary?>

    fun getPointsSummary(): PointsSummary? = pointsSummaryFlow.value

    /** The viewer's balance, the channel's points icon and its custom rewards. */
    suspend fun loadRewards() {
        val data = query(
            "query(\$login:String!){channel(name:\$login){id self{communityPoints{balance}} communityPointsSettings{" +
                "image{url} customRewards{id title prompt cost isEnabled isPaused isInStock isUserInputRequired " +
                "backgroundColor image{url} defaultImage{url}}}}}",
            mapOf("login" to channelLogin)
        ) ?: return
        val channel = JsonUtils.getObject("channel", data) ?: return
        JsonUtils.getString("id", channel)?.let { channelId = it }
        val balance = JsonUtils.getObject("self", channel)?.let { JsonUtils.getObject("communityPoints", it) }
            ?.let { JsonUtils.getInteger("balance", it) }
        if (balance != null) pointsBalanceFlow.value = balance
        val settings = JsonUtils.getObject("communityPointsSettings", channel)
        val iconUrl = settings?.let { JsonUtils.getObject("image", it) }?.let { JsonUtils.getString("url", it) }
        val rewards = JsonUtils.toObjectList(settings?.let { JsonUtils.getArray("customRewards", it) }).mapNotNull { r ->
            val id = JsonUtils.getString("id", r) ?: return@mapNotNull null
            val image = (JsonUtils.getObject("image", r) ?: JsonUtils.getObject("defaultImage", r))
                ?.let { JsonUtils.getString("url", it) }
            // Paused or sold-out rewards are shown but cannot be redeemed.
            val available = JsonUtils.getBoolean("isEnabled", r) != false && JsonUtils.getBoolean("isPaused", r) != true &&
                JsonUtils.getBoolean("isInStock", r) != false
            RewardItemData(
                id, JsonUtils.getString("title", r) ?: "", JsonUtils.getString("prompt", r)?.ifEmpty { null },
                JsonUtils.getInteger("cost", r) ?: 0, available, JsonUtils.getBoolean("isUserInputRequired", r) == true,
                JsonUtils.getString("backgroundColor", r), image
            )
        }
        pointsSummaryFlow.value = PointsSummary(balance ?: 0, iconUrl, rewards)
    }

    /**
     * Redeems reward, with text when it asks for one. Answers whether it went through (first) and
     * the message to show (second); on success the cost leaves the balance.
     */
    suspend fun redeem(reward: RewardItemData, text: String?): s03 {
        val id = channelId ?: return s03(false, Strings.a("Не удалось получить награду"))
        val input = mutableMapOf<String, Any?>(
            "channelID" to id,
            "rewardID" to reward.id,
            "cost" to reward.cost,
            "title" to reward.title,
            "prompt" to reward.prompt,
            // A fresh id per redemption, so a repeated request is not counted twice.
            "transactionID" to UUID.randomUUID().toString().replace("-", "")
        )
        if (text != null) input["textInput"] = text
        val data = query(
            "mutation(\$input:RedeemCommunityPointsCustomRewardInput!){redeemCommunityPointsCustomReward(input:\$input){error{code}}}",
            mapOf("input" to input)
        )
        val result = data?.let { JsonUtils.getObject("redeemCommunityPointsCustomReward", it) }
        if (result == null || JsonUtils.getObject("error", result) != null) {
            return s03(false, Strings.a("Не удалось получить награду"))
        }
        val summary = pointsSummaryFlow.value
        if (summary != null) pointsSummaryFlow.value = PointsSummary(summary.balance - reward.cost, summary.iconUrl, summary.rewards)
        pointsBalanceFlow.value?.let { pointsBalanceFlow.value = it - reward.cost }
        return s03(true, Strings.a("Награда получена"))
    }

    /** Redeems the loaded reward with this id, without text, on the app's scope. */
    fun redeem(rewardId: String) {
        val reward = pointsSummaryFlow.value?.rewards?.find { it.id == rewardId } ?: return
        App.scope.launch { redeem(reward, null) }
    }

    /** The channel's id and the viewer's points balance on it. */
    suspend fun loadPointsPanel() {
        val data = query(
            "query(\$login:String!){channel(name:\$login){id self{communityPoints{balance}}}}",
            mapOf("login" to channelLogin)
        ) ?: return
        val channel = JsonUtils.getObject("channel", data) ?: return
        JsonUtils.getString("id", channel)?.let { channelId = it }
        val points = JsonUtils.getObject("self", channel)?.let { JsonUtils.getObject("communityPoints", it) }
        pointsBalanceFlow.value = points?.let { JsonUtils.getInteger("balance", it) }
    }

    /** The channel's running prediction, or none. */
    suspend fun loadPredictionContext() {
        val data = query(
            "query(\$login:String!){channel(name:\$login){activePredictionEvents{id title status createdAt " +
                "predictionWindowSeconds winningOutcome{id} outcomes{id title totalPoints totalUsers}}}}",
            mapOf("login" to channelLogin)
        ) ?: return
        val channel = JsonUtils.getObject("channel", data) ?: return
        val event = JsonUtils.toObjectList(JsonUtils.getArray("activePredictionEvents", channel)).firstOrNull()
        predictionFlow.value = event?.let { parsePrediction(it) }
    }

    /** Balance and prediction together, as a bet needs both. */
    suspend fun loadPredictionData() {
        loadPointsPanel()
        loadPredictionContext()
    }

    /**
     * Puts the typed number of points on the outcome at outcomeIndex of the shown prediction.
     * Answers the outcome's title when the bet was taken, null when it was not.
     */
    suspend fun placeBet(outcomeIndex: Int, amountText: String): String? {
        val prediction = predictionFlow.value ?: return null
        if (prediction.status != ThreadStatus.active) return null
        val outcome = prediction.outcomes.getOrNull(outcomeIndex) ?: return null
        val points = amountText.trim().toIntOrNull() ?: return null
        val balance = pointsBalanceFlow.value
        if (points <= 0 || (balance != null && points > balance)) return null
        val input = mapOf(
            "eventID" to prediction.id,
            "outcomeID" to outcome.id,
            "points" to points,
            // A fresh id per bet, so a repeated request is not counted twice.
            "transactionID" to UUID.randomUUID().toString().replace("-", "")
        )
        val data = query(
            "mutation(\$input:MakePredictionInput!){makePrediction(input:\$input){error{code}}}",
            mapOf("input" to input)
        ) ?: return null
        val result = JsonUtils.getObject("makePrediction", data) ?: return null
        if (JsonUtils.getObject("error", result) != null) return null
        if (balance != null) pointsBalanceFlow.value = balance - points
        predictionResultFlow.value = outcome.title
        return outcome.title
    }

    /**
     * Votes for the choice optionId of the shown poll. Answers true when the vote was taken; an
     * ended poll, an unknown choice or a refused request answer false.
     */
    suspend fun votePoll(optionId: String?): Boolean {
        val poll = pollFlow.value ?: return false
        if (poll.ended || poll.options.none { it.id == optionId }) return false
        val input = mapOf(
            "pollID" to poll.id,
            "choiceID" to optionId,
            // A fresh id per vote, so a repeated request is not counted twice.
            "voteID" to UUID.randomUUID().toString().replace("-", "")
        )
        val data = query(
            "mutation(\$input:VoteInPollInput!){voteInPoll(input:\$input){error{code}}}",
            mapOf("input" to input)
        ) ?: return false
        val result = JsonUtils.getObject("voteInPoll", data) ?: return false
        return JsonUtils.getObject("error", result) == null
    }

    fun getPrediction(): PredictionState? = predictionFlow.value

    fun getPoll(): PollState? = pollFlow.value

    fun setPoll(poll: PollState?) {
        pollFlow.value = poll
    }

    /** A running poll's new tallies; a late update does not reopen the same poll once it ended. */
    fun updatePoll(poll: PollState) {
        val current = pollFlow.value
        if (current != null && current.id == poll.id && current.ended) return
        pollFlow.value = poll
    }

    /** Marks the shown poll as ended when it is this one; it stays shown with its final tallies. */
    fun closePoll(pollId: String) {
        val current = pollFlow.value ?: return
        if (current.id != pollId || current.ended) return
        pollFlow.value = PollState(current.id, current.title, current.options, current.endsAt, current.durationSeconds, true)
    }

    /**
     * Shows that the raid went to its target. The raid counts as seen, its pending check is
     * dropped, and the notice goes away after 40 s unless a newer raid replaced it.
     */
    fun showRaidNotification(viewerCount: Int, raidId: String, targetLogin: String, displayName: String, targetId: String?) {
        seenRaids.add(raidId)
        val pending = lastRaidState
        if (pending != null && pending.m == raidId) {
            (pending.n as? Job)?.cancel()
            lastRaidState = null
        }
        if (raidFlow.value?.id == raidId) raidFlow.value = null
        raidEventsFlow.value = RaidState(raidId, targetLogin, displayName, viewerCount, null)
        App.scope.launch {
            delay(40_000L)
            if (raidEventsFlow.value?.id == raidId) raidEventsFlow.value = null
        }
    }

    private fun parsePrediction(event: JSONObject): PredictionState? {
        val id = JsonUtils.getString("id", event) ?: return null
        val winner = JsonUtils.getObject("winningOutcome", event)?.let { JsonUtils.getString("id", it) }
        val status = ApiProvider.parseStatus(JsonUtils.getString("status", event), winner) ?: return null
        val outcomes = JsonUtils.toObjectList(JsonUtils.getArray("outcomes", event)).mapNotNull { o ->
            val outcomeId = JsonUtils.getString("id", o) ?: return@mapNotNull null
            PredictionOutcome(
                JsonUtils.getInteger("totalPoints", o) ?: 0,
                JsonUtils.getInteger("totalUsers", o) ?: 0,
                outcomeId,
                JsonUtils.getString("title", o) ?: ""
            )
        }
        if (outcomes.isEmpty()) return null
        val createdAt = ApiProvider.parseTimestamp(JsonUtils.getString("createdAt", event))
        val window = JsonUtils.getInteger("predictionWindowSeconds", event)
        // Betting ends a window after creation, and only an open prediction has an end.
        val endsAt = if (status == ThreadStatus.active && createdAt != null && window != null) createdAt + window * 1000L else null
        return PredictionState(id, JsonUtils.getString("title", event) ?: "", status, outcomes, endsAt, winner)
    }

    /** One signed-in GraphQL request; its data object, or null with nobody signed in or on failure. */
    private suspend fun query(text: String, variables: Map<String, Any?>): JSONObject? {
        val token = AccountManager.shared.getAccessToken() ?: return null
        val body = JSONObject(mapOf("query" to text, "variables" to variables)).toString()
        val request = HttpRequest(RequestBuilder().apply {
            url(HttpClient.GQL_URL)
            header("Client-ID", HttpClient.GQL_CLIENT_ID)
            header("Authorization", "OAuth $token")
            method("POST", body.toRequestBody(HttpConstants.parse("application/json").toMediaType()))
        })
        val resp = HttpFetcher.fetch(request) ?: return null
        if (resp.second != 200) return null
        return JsonUtils.parse(resp.first)?.let { JsonUtils.getObject("data", it) }
    }

    /**
     * One more watcher of the channel's points (pinnedBetAmount counts them; DispatchTask6 kind 5
     * takes one off): the first one loads the points panel (which gives the channel's id), takes the
     * channel's topic back from the released ones, listens to it again, hands its messages to the
     * PubSub handler and loads the pinned message.
     */
    suspend fun startListening() {
        pinnedBetAmount += 1
        if (pinnedBetAmount > 1) return
        loadPointsPanel()
        val topic = getChannelTopic()
        synchronized(TopicTracker.getInstance()) { TopicTracker.getInstance().released.remove(topic) }
        PlaybackConfig.getShared().register(listOf(topic))
        cloudWords?.cancel()
        cloudWords = App.scope.launch { EventChannel.collect(PubSubClient.get().events, PubSubMessageHandler(this@ChannelPointsManager, 0)) }
        loadPinnedMessage()
    }

    /**
     * One watcher of the channel's points less (startListening's counterpart): after the last one
     * the channel's topic is released and its messages are no longer handed on.
     */
    fun stopListening() {
        pinnedBetAmount = Math.max(0, pinnedBetAmount - 1)
        if (pinnedBetAmount == 0) {
            TopicTracker.getInstance().track(getChannelTopic())
            cloudWords?.cancel()
            cloudWords = null
        }
    }

    /**
     * One refresh of the channel's points: the panel (balance) and the rewards, in that order.
     * label and sourceName say who asked, for the log.
     */
    suspend fun run(label: String?, sourceName: String?) {
        android.util.Log.d("ChannelPoints", "refresh ${label ?: ""} ${sourceName ?: ""} for $channelLogin")
        loadPointsPanel()
        loadRewards()
    }

    /** The points panel's state (pointsSummaryFlow), under the name the event handler resets. */
    @JvmField
    val pointsFlow: f13<PointsSummary?> = pointsSummaryFlow

    /** The message pinned in the channel's chat, or none. */
    @JvmField
    val pinnedMessageFlow: f13<PinnedMessage?> = MutableValue(null) as f13<PinnedMessage?>

    fun setPinnedMessage(message: PinnedMessage?) {
        pinnedMessageFlow.value = message
    }

    /** The pinned message's text as shown, made again from its body (as when emotes change). */
    fun buildPinnedMessageText(body: MessageBody): android.text.SpannableStringBuilder =
        android.text.SpannableStringBuilder(body.text)

    /** Asks for the channel's pinned message and shows it, or none when nothing is pinned. */
    suspend fun loadPinnedMessage() {
        val id = channelId ?: return
        val answer = TwitchApi(0).getPinnedMessage(id) as Pair<*, *>
        // An error (second) leaves the shown pin as it is.
        if (answer.second != null) return
        val pin = answer.first as PinnedMessage?
        if (pin == null) {
            setPinnedMessage(null)
            return
        }
        val body = MessageBody(pin.text.toString())
        setPinnedMessage(PinnedMessage(pin.id, buildPinnedMessageText(body), pin.author, null, body))
    }

    companion object {
        /**
         * A pending raid's card over the chat: the target and its viewers; a tap on the card runs
         * onOpen, its two buttons onJoin and onClose. Nothing shows without a raid.
         */
        @JvmStatic
        fun renderStatus(raid: RaidState?, room: ChatRoom, channelName: String, onOpen: hb1<*>, onJoin: hb1<*>, onClose: hb1<*>, composer: tc1, changed: Int) {
            composer.e0(-1530227219)
            if (raid != null) {
                val card = Clickables.clickable(Widgets.surface(ModifierCompanion.INSTANCE, Tone.field, 0.0f, 12), true, null, null, onOpen, 0)
                Layouts.start(composer, card, ColumnMeasurePolicy.DEFAULT)
                val line = Strings.translate("\u0420\u0435\u0439\u0434 \u043d\u0430 %@", raid.displayName) + " \u00b7 " + raid.viewerCount
                Widgets.text(line, Theme.textStyle(13.0f, 600), Theme.TEXT_PRIMARY, null, 0.0f, 1, composer, 0, 56)
                Widgets.button(onJoin, null, Tone.primary, true, true, null, ComposableContent("\u041f\u0440\u0438\u0441\u043e\u0435\u0434\u0438\u043d\u0438\u0442\u044c\u0441\u044f"), composer, 0, 38)
                Widgets.button(onClose, null, Tone.field, true, true, null, ComposableContent("\u0417\u0430\u043a\u0440\u044b\u0442\u044c"), composer, 0, 38)
                Layouts.end(composer)
            }
            composer.r(false)
        }

        /** A count from an event: a number as it is, a numeric text parsed, anything else 0. */
        @JvmStatic
        fun toInt(value: Any?): Int = when (value) {
            is Number -> value.toInt()
            is String -> value.trim().toDoubleOrNull()?.toInt() ?: 0
            else -> 0
        }
    }
}
