/*
 * Each call to g builds a fresh instance through p, which keeps kind, subscriber and, for kind 1,
 * flag, and then runs that copy's body through r. In kind 0, flag serves as a started marker: it
 * is false when r first runs and true after that.
 */
package unnamed

/**
 * Kind 0 hands itself to the subscriber and suspends; kind 1 pushes the flag
 * into the subscriber's state.
 */
class ResumeCoroutine private constructor(
    val kind: Byte,
    var flag: Boolean,
    val subscriber: ResumeSubscriber,
    completion: ze0?,
) : m54(2, completion), xb1 {

    constructor(subscriber: ResumeSubscriber, completion: ze0?) : this(
        0.toByte(),
        false,
        subscriber,
        completion,
    )

    constructor(flag: Boolean, subscriber: ResumeSubscriber, completion: ze0?) : this(
        1.toByte(),
        flag,
        subscriber,
        completion,
    )

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? {
        val kind = kind
        val unit = vi4.a
        val scope = p1 as ig0?
        val completion = p2 as ze0
        // Kind 0 returns whatever r returns, which is the suspension marker on a first run, while
        // kind 1 drops r's result and returns vi4.a.
        return when (kind.toInt()) {
            0 -> {
                (p(completion, scope) as ResumeCoroutine).r(unit)
            }

            else -> {
                (p(completion, scope) as ResumeCoroutine).r(unit)
                unit
            }
        }
    }

    override fun p(completion: ze0, value: Any?): ze0 {
        return when (kind.toInt()) {
            // A kind 0 copy always starts with flag false, so its first r takes the suspending
            // branch.
            0 -> ResumeCoroutine(subscriber, completion)
            else -> ResumeCoroutine(flag, subscriber, completion)
        }
    }

    override fun r(result: Any?): Any? {
        val kind = kind
        var outcome: Any? = vi4.a
        val handler = subscriber
        when (kind.toInt()) {
            // The first r sets flag and suspends, and any later r on the same instance returns
            // outcome, which is vi4.a, instead of suspending again.
            0 -> return if (flag) {
                if (flag) {
                    mn1.c0(result)
                } else {
                    Log2.i("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                outcome
            } else {
                mn1.c0(result)
                flag = true
                // flag is already true when listen receives this, so a resume coming through the
                // subscriber takes the non-suspending branch.
                handler.listen(this)
                jg0.COROUTINE_SUSPENDED
            }

            else -> {
                mn1.c0(result)
                if (flag) {
                    handler.state.l(true)
                } else {
                    handler.state.l(false)
                }
                return outcome
            }
        }
    }

}
