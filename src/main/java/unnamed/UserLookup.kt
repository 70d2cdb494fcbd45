package unnamed

import org.json.JSONObject

/** The GraphQL lookups behind a user card's badges. */
class UserLookup {
    companion object {
        /**
         * The user's badges as shown in the channel, and whether the user moderates it; the reply's
         * data object, or null when the request fails.
         */
        suspend fun getUser(login: String, channelId: String): JSONObject? =
            HttpClient.sendGqlQuery(
                "query(\$login: String!, \$id: ID!) { user(login: \$login) { " +
                    "displayBadges(channelID: \$id) { setID version title description imageURL(size: QUADRUPLE) } " +
                    "isModerator: isModerator(channelID: \$id) } }",
                mapOf("login" to login, "id" to channelId),
            )

        /** The badges the user has earned in the channel (by its login); null when the request fails. */
        suspend fun getChannelViewer(login: String, channelLogin: String): JSONObject? =
            HttpClient.sendGqlQuery(
                "query(\$login: String!, \$channel: String!) { channelViewer(userLogin: \$login, channelLogin: \$channel) { " +
                    "earnedBadges { setID version title description imageURL(size: QUADRUPLE) } } }",
                mapOf("login" to login, "channel" to channelLogin),
            )
    }
}
