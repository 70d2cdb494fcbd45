/*
 * Unbans the user behind message in channel, passing flag through, and completes with null.
 */
package unnamed

class SourceCallCoroutine(
    private val channel: ChatRoom,
    private val message: ChatMessage,
    private val flag: Boolean,
) {

    suspend operator fun invoke(): Any? {
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        channel.unbanUser(message, flag)
        return null
    }
}
