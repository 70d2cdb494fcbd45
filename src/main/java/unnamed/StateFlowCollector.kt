/*
 * Launches StartAction on s, calls flow.f(), then launches StateValueSetter with that result for
 * sink.
 */
package unnamed

internal suspend fun collectStateFlow(
    s: ig0,
    sink: tq2<Any?>,
    period: Long,
    flow: ca3
) {
    CoroutineLauncher.launch(s, null, StartAction(sink, period, null), 3)

    val v = flow.f()

    CoroutineLauncher.launch(s, null, StateValueSetter(null, sink, v), 3)
}
