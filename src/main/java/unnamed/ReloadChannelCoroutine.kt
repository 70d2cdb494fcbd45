package unnamed

/**
 * Holds the arguments for one timeoutUser call and returns its result unchanged.
 */
class ReloadChannelCoroutine(val channel:ChatRoom,val message:ChatMessage, val seconds:Int, val reason:String) {
    suspend fun invoke(): Any? {
        return channel.timeoutUser(message,seconds,reason)
    }
}
