/*
 * Queries several chat log hosts for one user's messages in one channel and picks the most useful
 * answer. fetchMessages makes a single GET and turns the reply into LogsForbidden, LogsNotFound,
 * LogMessages or LogsFailed, parsing each raw line and its send time. findBestMatch validates the
 * input, leaves out hosts listed in hostBackoff and hands the rest to QueryHostsBlock. It then
 * reads the host/result pairs it collected. hostBackoff is shared across calls: findBestMatch
 * reads it before each round and writes it after.
 */
package unnamed

import java.time.Instant
import java.util.regex.Pattern
import kotlinx.coroutines.withContext
import org.json.JSONObject

object LogFetcher {
    @JvmField
    val LOG_HOSTS: List<String> = listOf(
        "https://logs.twitchmetrics.xyz",
        "https://logs.spanix.team",
        "https://logs.zonian.dev"
    )

    // Host -> time in milliseconds until which the host is skipped.
    @JvmField
    val hostBackoff = HashMap<String, Long>()

    /**
     * Requests messages between a fixed start date and `to`, with limit 100. Status 403 gives
     * LogsForbidden; status 404, or a parsed reply with no usable line, gives LogsNotFound.
     */
    suspend fun fetchMessages(host: String, channel: String, userId: String, to: String): Any? {
        val builder = vi3()
        builder.c("$host/channel/$channel/userid/$userId?from=2015-01-01T00:00:00Z&to=$to&limit=100&reverse=true&json")
        builder.a("Accept", "application/json")
        val request = wi3(builder)
        val response = withContext(nk0.o, HttpGetBlock(HttpClients.client, request, null)) as Pair<*, *>?
        if (response != null) {
            val body = response.first as ByteArray?
            val status = (response.second as Number).toInt()
            if (status == 403) {
                return LogsForbidden
            }
            if (status == 404) {
                return LogsNotFound
            }
            var json: JSONObject? = null
            if (status == 200) {
                json = Json.parseObject(body)
            }
            if (json != null) {
                val messages = ArrayList<Pair<String, Double>>()
                for (message in Json.toObjectList(Json.getArray("messages", json))) {
                    val raw = Json.getString("raw", message)
                    // Missing, empty or over-8192-character raw lines are dropped before any
                    // parsing.
                    if (!raw.isNullOrEmpty() && raw.length <= 8192) {
                        val line = raw.trimEnd('\n', '\r')
                        val start = line.indexOf("tmi-sent-ts=")
                        // Reads the digits right after the 12-character tag: 'tmi-sent-ts=1234;x'
                        // gives 1234.0, and a tag with no digits gives 0.0.
                        var timestamp = if (start >= 0) {
                            line.substring(start + 12).takeWhile { it.isDigit() }.toDoubleOrNull() ?: 0.0
                        } else {
                            0.0
                        }
                        // Without a tmi-sent-ts tag the JSON timestamp is used.
                        if (timestamp == 0.0) {
                            val fallback = Json.getString("timestamp", message)
                            if (fallback != null) {
                                // Only a whole-integer string is accepted; anything else keeps
                                // 0.0, and the line is then dropped below.
                                val millis = fallback.toLongOrNull()
                                if (millis != null) {
                                    timestamp = millis.toDouble()
                                }
                            }
                        }
                        if (timestamp > 0.0) {
                            messages.add(line to timestamp)
                        }
                    }
                }
                // Sorted ascending by timestamp, so the last element is the newest; findBestMatch
                // depends on this when it calls lastOrNull.
                messages.sortBy { it.second }
                if (messages.isNotEmpty()) {
                    return LogMessages(messages)
                }
                return LogsNotFound
            }
        }
        // Reached on a null response, on a status other than 200, 403 or 404, or when the body did
        // not parse to an object.
        return LogsFailed
    }

    suspend fun findBestMatch(channel: String, userId: String, before: Double, timeout: Double): LogFetchResult {
        val now = System.currentTimeMillis()
        val hosts = ArrayList<String>()
        for (host in LOG_HOSTS) {
            // A host with no entry counts as 0 and is used; a host stays skipped until the current
            // time passes its stored time.
            if ((hostBackoff[host] ?: 0L) < now) {
                hosts.add(host)
            }
        }
        if (hosts.isEmpty()) return HostsUnavailable

        val channelPattern = Pattern.compile("^[a-z0-9_]{1,25}$")
        if (!channelPattern.matcher(channel).matches()) return NoMatch

        val userIdPattern = Pattern.compile("^[0-9]{1,20}$")
        if (!userIdPattern.matcher(userId).matches()) return NoMatch

        // The upper bound is one millisecond before `before`, written as ISO-8601: before = 1000.0
        // gives 1970-01-01T00:00:00.999Z.
        val to = Instant.ofEpochMilli((before - 1.0).toLong()).toString()
        val results = ArrayList<Pair<String, LogResult>>()
        fi0.t(QueryHostsBlock(hosts, results, timeout, channel, userId, to, before, null))

        // Failed hosts are skipped for five minutes, unless every host failed.
        if (results.any { it.second !is LogsFailed }) {
            for ((host, result) in results) {
                if (result is LogsFailed) {
                    hostBackoff[host] = System.currentTimeMillis() + 300_000L
                }
            }
        }

        // Prefer the newest message before `before`; on a tie, the host with more messages.
        var best: List<Pair<String, Double>>? = null
        for ((_, result) in results) {
            if (result is LogMessages) {
                // Only messages strictly before `before` count. The filter keeps the ascending
                // order, so the last element is the newest of them.
                val earlier = result.messages.filter { it.second < before }
                val last = earlier.lastOrNull()
                if (last != null) {
                    val lastTimestamp = last.second
                    val bestTimestamp = best?.lastOrNull()?.second
                    // Example: best ends at 500 with 4 messages. A host ending at 500 with 3
                    // messages keeps best, one with 5 replaces it, and one ending at 600 replaces
                    // it whatever its size.
                    if (best != null && bestTimestamp != null &&
                        (bestTimestamp > lastTimestamp || bestTimestamp == lastTimestamp && best.size >= earlier.size)
                    ) {
                        continue
                    }
                    best = earlier
                }
            }
        }

        if (best != null) return MatchFound(best)
        // A match wins over any failure. Without one, a failed host gives HostsUnavailable before
        // a 403 can give MatchForbidden.
        if (results.any { it.second is LogsFailed }) return HostsUnavailable
        if (results.any { it.second is LogsForbidden }) return MatchForbidden
        return NoMatch
    }
}
