package unnamed

/**
 * The GQL client's request as a resumable state: label says where executeRequest stopped (its high
 * bit marks a resume) and result holds what the suspended call brought back.
 */
class GqlContinuation(
    @JvmField val client: TwitchGqlClient,
    completion: CoroutineContinuation,
) : ContinuationImpl(completion) {
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // On a resume executeRequest reads its state from here, not from the other arguments.
        return client.executeRequest(this, null, emptyMap<Any?, Any?>())
    }
}
