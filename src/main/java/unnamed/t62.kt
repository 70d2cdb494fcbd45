package unnamed

import kotlinx.coroutines.launch

/**
 * The rewards sheet's redeem button: while a request is not running (and the text a reward asks
 * for is given), redeems the reward and keeps the answer to show under it.
 */
@Suppress("UNCHECKED_CAST")
class t62(
    @JvmField val canRedeem: Boolean,
    @JvmField val scope: ig0,
    @JvmField val manager: ChannelPointsManager,
    @JvmField val reward: RewardItemData,
    @JvmField val inProgress: tq2<*>,
    @JvmField val inputText: tq2<*>,
    @JvmField val result: tq2<*>,
) : hb1<Unit> {
    override fun a() {
        if (!canRedeem) return
        val progress = inProgress as tq2<Boolean>
        progress.value = true
        scope.launch {
            try {
                val text = if (reward.isUserInputRequired) (inputText.value as String).trim() else null
                (result as tq2<s03?>).value = manager.redeem(reward, text)
            } finally {
                progress.value = false
            }
        }
    }
}
