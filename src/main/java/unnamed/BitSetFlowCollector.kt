/*
 * Walks the entries of source's storage in their linked order as a restricted sequence generator,
 * yielding one element per resume. invoke builds a fresh copy bound to the given
 * SequenceYieldScope and runs it, and create copies both sources and keeps that scope. Between
 * suspensions the fields hold the position, links array, collection and cursor, and started
 * decides whether invokeSuspend restores them or begins at storage.head.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BitSetFlowCollector(
    @JvmField val source: OrderedCollection,
    @JvmField val bitSetSource: IndexCursor,
    continuation: CoroutineContinuation?,
) : RestrictedSuspendLambdaBase(continuation), BinaryFunction {
    @JvmField
    var cursor: IndexCursor? = null
    @JvmField
    var targetEmitter: OrderedCollection? = null
    @JvmField
    var currentEmitter: LongArray? = null
    @JvmField
    var wordIndex: Int = 0
    @JvmField
    var started = false
    @JvmField
    var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val yieldScope = scope as SequenceYieldScope
        return (create(completion as CoroutineContinuation, yieldScope) as BitSetFlowCollector).invokeSuspend(Unit)
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val bitSetFlowCollector = BitSetFlowCollector(source, bitSetSource, continuation)
        bitSetFlowCollector.scope = value as CoroutineContinuation
        return bitSetFlowCollector
    }

    override fun invokeSuspend(result: Any?): Any? {
        val index: Int
        val links: LongArray
        val collection: OrderedCollection
        val target: IndexCursor
        val yieldScope: SequenceYieldScope
        if (started) {
            index = wordIndex
            links = currentEmitter!!
            collection = targetEmitter!!
            target = cursor!!
            yieldScope = scope as SequenceYieldScope
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            yieldScope = scope as SequenceYieldScope
            collection = source
            val storage = collection.storage
            links = storage.links
            index = storage.head
            target = bitSetSource
        }

        // Int.MAX_VALUE marks the end of the linked entries
        if (index != Int.MAX_VALUE) {
            // The next slot is packed into bits 31 to 61 of the link word: a word of (5L shl 31)
            // gives next 5, while all ones in those bits gives Int.MAX_VALUE, so the following
            // resume returns Unit.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // One cursor object is reused, so its index names only the element just yielded, until
            // the next resume.
            target.index = index
            val element = collection.storage.elements[index]
            // State is stored before yielding because a resume re-enters invokeSuspend from the
            // top and reads it back.
            scope = yieldScope
            cursor = target
            targetEmitter = collection
            currentEmitter = links
            wordIndex = next
            started = true
            yieldScope.yieldValue(this, element)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
