package unnamed

/**
 * Holds the arguments for one retryMessage call and returns its result unchanged.
 */
class ReloadChannelCoroutine(val channel:ChatRoom,val message:ChatMessage, val retryCount:Int, val channelLogin:String) {
    suspend fun invoke(): Any? {
        return channel.timeoutUser(message,retryCount,channelLogin)
    }
}
