// Stand-in for the Kotlin runtime's SequenceBuilderIterator (what sequence { } iterates): runs the
// builder block until it yields a value (yieldValue) or a whole iterator (nextIterator, state 2),
// and hands those out one by one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SequenceYielder : Iterator<Any?>, Continuation<Any?> {
    /** 0 not ready, 1 many not ready, 2 many ready, 3 ready, 4 done, 5 failed. */
    @JvmField var state = 0
    private var nextValue: Any? = null
    @JvmField var nextIterator: Iterator<*>? = null
    @JvmField var nextStep: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                0 -> {}
                1 -> if (nextIterator!!.hasNext()) {
                    state = 2
                    return true
                } else {
                    nextIterator = null
                }
                4 -> return false
                2, 3 -> return true
                else -> throw IllegalStateException("Iterator has failed.")
            }
            state = 5
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any? {
        when (state) {
            0, 1 -> {
                if (!hasNext()) throw NoSuchElementException()
                return next()
            }
            2 -> {
                state = 1
                return nextIterator!!.next()
            }
            3 -> {
                state = 0
                val result = nextValue
                nextValue = null
                return result
            }
            else -> throw if (state == 4) NoSuchElementException() else IllegalStateException("Iterator has failed.")
        }
    }

    /** yield(value): the value is handed out next; the block goes on from continuation after that. */
    fun yieldValue(continuation: Continuation<Any?>, value: Any?): Any? {
        nextValue = value
        state = 3
        nextStep = continuation
        return COROUTINE_SUSPENDED
    }

    /** The builder block ended (or failed): nothing more to hand out. */
    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        state = 4
    }
}
