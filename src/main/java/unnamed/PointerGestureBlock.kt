package unnamed

import kotlinx.coroutines.launch

/**
 * The player's tap handler (CoroutinePointerHandler runs it as detectTapGestures' onTap): a tap
 * shows or hides the presenter's overlay, and a panned video (its offset animatable away from the
 * rest offset) is brought back to rest in the composition's scope. Kotlin because the move suspends.
 */
class PointerGestureBlock(
    @JvmField val presenter: StreamPresenter,
    @JvmField val panOffset: ClickHandler,
    @JvmField val scope: ig0,
    @JvmField val restOffset: Long,
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        val shown = presenter.overlayState.value as Boolean
        presenter.overlayState.value = !shown
        val rest = LongValue(restOffset)
        val current = panOffset.getValue()
        if (current is LongValue && current.value != rest.value) {
            scope.launch { panOffset.snapTo(rest) }
        }
    }
}
