/*
 * Builds the badge list and the single top badge for one chat user, then publishes both to the
 * view model. When a user name is given, two lookups run concurrently: one supplies display badges
 * and the moderator flag, the other supplies earned badges. Badges named by the comma-separated id
 * list are resolved through the repository and appended. Everything is deduplicated by key, and a
 * top badge is chosen by role priority or synthesized from the user's channel role.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class BadgeLoader(
    private val userName: String?,
    private val badgeIdList: String,
    private val channelName: String,
    private val authToken: String,
    private val viewModel: BadgeViewModel,
) {
    suspend fun load(scope: CoroutineScope) {
        val userBadges: List<ChatBadge>
        val earnedBadges: List<ChatBadge>
        val isModerator: Boolean
        // With no user name both lookups are skipped, but the id list is still resolved, with a
        // null user name passed to the repository.
        if (userName == null) {
            userBadges = emptyList()
            isModerator = false
            earnedBadges = userBadges
        } else {
            // Both lookups are started together; the user lookup is awaited first
            val userRequest = scope.async { UserLookup.getUser(channelName, userName) }
            val viewerRequest = scope.async { UserLookup.getChannelViewer(channelName, authToken) }
            val userResponse = userRequest.await()
            // A null response or a missing field leaves this null, and that null is carried on
            // into JsonUtils.toList.
            val displayBadges = userResponse?.let { JsonUtils.getObject("user", it) }
            userBadges = BadgeViewModel.parseBadges(
                JsonUtils.toList(
                    displayBadges?.let { JsonUtils.getArray("displayBadges", it) }
                )
            )
            // Defaults to false when the user object or the flag is absent.
            isModerator = displayBadges?.let { JsonUtils.getBoolean("isModerator", it) } ?: false
            val viewerResponse = viewerRequest.await()
            val channelViewer = viewerResponse?.let { JsonUtils.getObject("channelViewer", it) }
            earnedBadges = BadgeViewModel.parseBadges(
                JsonUtils.toList(
                    channelViewer?.let { JsonUtils.getArray("earnedBadges", it) }
                )
            )
        }

        val resolvedBadges = ArrayList<ChatBadge>()
        // Empty entries are dropped, so "vip/1,,subscriber/12" yields two ids.
        for (badgeId in badgeIdList.split(',').filter(String::isNotEmpty)) {
            // With limit 2, "a/b/c" gives set "a" and version "b/c"; an id with no slash gives an
            // empty version.
            val parts = badgeId.split(*charArrayOf('/'), limit = 2)
            // The repository is queried with the whole id; an unknown id is skipped.
            val badgeSet = BadgeRepository.fetchBadgeSet(badgeId, userName) ?: continue
            val setName = parts[0]
            val setVersion = parts.getOrElse(1) { "" }
            resolvedBadges.add(
                ChatBadge(
                    setName,
                    setVersion,
                    badgeSet.imageUrl,
                    "",
                    badgeSet.title,
                )
            )
        }

        val seen = HashSet<String>()
        val allBadges = ArrayList<ChatBadge>()
        // Order matters: the first badge with a given key wins, so user badges beat earned ones,
        // which beat resolved ones.
        for (badge in userBadges + earnedBadges + resolvedBadges) {
            val badgeId = badge.key()
            if (seen.add(badgeId)) {
                allBadges.add(badge)
            }
        }

        var highestBadge: ChatBadge? = null
        // Roles are tried in this order, so a broadcaster badge is chosen over a moderator badge
        // even if the moderator badge comes first in the list.
        val priorityRoles = listOf("broadcaster", "lead_moderator", "moderator", "vip")
        for (role in priorityRoles) {
            highestBadge = allBadges.firstOrNull { badge -> badge.setId == role }
            if (highestBadge != null) {
                break
            }
        }

        if (highestBadge == null) {
            // Without a role badge, fall back to the role the user holds in the channel
            val synthesizedRole = when {
                // The broadcaster check runs before the moderator flag, so a match here wins even
                // when isModerator is true.
                channelName.equals(authToken, ignoreCase = true) -> "broadcaster"
                isModerator -> "moderator"
                else -> null
            }
            if (synthesizedRole != null) {
                val badgeSet =
                    BadgeRepository.fetchBadgeSet("$synthesizedRole/1", userName)
                if (badgeSet != null) {
                    highestBadge = ChatBadge(
                        synthesizedRole,
                        "1",
                        badgeSet.imageUrl,
                        "",
                        badgeSet.title
                    )
                }
            }
        }

        // topBadge is written before badges and may be null.
        viewModel.topBadge.value = highestBadge
        viewModel.badges.value = allBadges
    }
}
