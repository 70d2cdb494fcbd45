/*
 * Wraps an on0 and passes every on0 member to delegate unchanged, adding pause and cancel flags
 * coordinated through resumeSignal. pause and cancel set their flag and call g on the signal when
 * d returns true. awaitNotCancelled returns at once if either flag is set and otherwise first
 * suspends on e. awaitResume suspends on e and then clears both flags.
 */
package unnamed

class ThrottledFrameClock(val delegate: on0) : on0 {
    val resumeSignal = er2()
    var isPaused = false
    var isCancelled = false

    fun pause() {
        isPaused = true
        val signal = resumeSignal
        if (signal.d()) {
            signal.g(null)
        }
    }

    fun cancel() {
        isCancelled = true
        val signal = resumeSignal
        if (signal.d()) {
            signal.g(null)
        }
    }

    suspend fun awaitNotCancelled(): Boolean {
        val signal = resumeSignal
        if (isCancelled || isPaused) {
            // Returns true only when cancelled; a pause alone gives false.
            return isCancelled
        }
        // ждём, пока pause() или cancel() не снимут блокировку
        signal.e()
        signal.g(null)
        return isCancelled
    }

    suspend fun awaitResume() {
        val signal = resumeSignal
        signal.e()
        // Both flags are cleared only after e returns, so a later awaitNotCancelled will suspend
        // again.
        isCancelled = false
        isPaused = false
    }

    override fun H(l: Long): Float = delegate.H(l)

    override fun R(f: Float): Int = delegate.R(f)

    override fun b(): Float = delegate.b()

    override fun b0(l: Long): Long = delegate.b0(l)

    override fun e0(l: Long): Float = delegate.e0(l)

    override fun n0(f: Float): Long = delegate.n0(f)

    override fun o(): Float = delegate.o()

    override fun t0(i: Int): Float = delegate.t0(i)

    override fun w(f: Float): Long = delegate.w(f)

    override fun w0(f: Float): Float = delegate.w0(f)

    override fun x(l: Long): Long = delegate.x(l)

    override fun y(f: Float): Float = delegate.y(f)
}
