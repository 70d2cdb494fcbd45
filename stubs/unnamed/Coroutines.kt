// Stand-in for the renamed coroutine helpers of kotlinx.coroutines and the Kotlin runtime, as the
// compiled code calls them (some with the continuation passed by hand): hands on to them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateRecord

@Suppress("UNCHECKED_CAST")
object Coroutines {
    /** The chat list store (the app's one), as the chat selectors ask for it. */
    @JvmStatic
    fun chatState(): ChatListStore = ChatListStore.instance

    /**
     * The emote card's picture (the program's own composable under this holder): the emote's
     * image at 96 units, centred in the card's image box.
     */
    @JvmStatic
    fun EmoteImage(card: EmoteDetails, composer: tc1, changed: Int) {
        composer.e0(-1720155006)
        ls1.h(card.source.url, iy3.j(ModifierCompanion.INSTANCE, 96.0f), composer, 0)
        composer.r(false)
    }

    /**
     * A labelled switch row (the program's own composable under this holder, ComposableLambdaAdapter's
     * restart block): the label beside a switch showing enabled; a tap on the switch hands the
     * opposite value to onToggle, a tap on the label runs onOpen.
     * owner (a lifecycle key of the caller) plays no part in what is drawn.
     */
    @JvmStatic
    fun render(owner: ContentOwner?, label: String, enabled: Boolean, onToggle: Callback, onOpen: ContentLambda2, composer: tc1, changed: Int) {
        composer.e0(-1720155007)
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT)
        val text = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, label, null, { onOpen.invoke() }, 14)
        ComposablesKt.BasicText(label, AppTheme.textStyle(15f, 500), AppTheme.contentColor, text, 0f, 1, composer as ComposeContext, 0, 16)
        val toggle = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, null, null, { onToggle.invoke(!enabled) }, 14)
        Layouts.start(composer, toggle, RowMeasurePolicy.DEFAULT)
        Switches.toggle(enabled, composer, 0)
        Layouts.end(composer)
        Layouts.end(composer)
        composer.r(false)
    }

    /**
     * The moderation hub's channel list (the program's own composable under this holder): one row
     * per channel the user moderates, in the screen's order; a tap hands the channel to onSelect.
     */
    @JvmStatic
    fun deviceCodePanel(model: PointsViewModel, onSelect: Callback, composer: Composer, changed: Int) {
        val sorted = model.snapshot.value as List<Any?>
        val channels = if (sorted.isEmpty()) model.items.value as List<Any?> else sorted
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT)
        for (channel in channels) {
            val name = (channel as? UserInfo)?.displayName ?: channel.toString()
            val row = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, name, null, { onSelect.invoke(channel) }, 14)
            ComposablesKt.BasicText(name, AppTheme.textStyle(15f, 500), AppTheme.contentColor, row, 0f, 1, composer, 0, 16)
        }
        Layouts.end(composer)
    }

    /**
     * The hub's pane beside the list in the split layout (split), or in its place: the same channel
     * list, whose tap hands the channel to onSelect.
     */
    @JvmStatic
    fun show(model: PointsViewModel, cache: Any?, split: Boolean, onSelect: Callback, composer: UiComposer, changed: Int) {
        deviceCodePanel(model, onSelect, composer as Composer, 0)
    }

    /** BackHandler(enabled, onBack)$default under the name the channel-points sheet calls; see BackHandlers. */
    @JvmStatic
    fun handleBack(enabled: Boolean, onBack: ContentLambda2, composer: UiComposer, changed: Int, defaults: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults)

    /** The stack trace of exceptions that only carry a cancellation, left empty as it tells nothing. */
    @JvmField
    val trimmedStackTrace = arrayOfNulls<StackTraceElement>(0)

    /** withContext with the caller's continuation: its result, or the suspended marker. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** coroutineScope with the caller's continuation: its result, or the suspended marker. */
    @JvmStatic
    fun coroutineScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Runs the block in a child scope and returns its result once its children are done. */
    suspend fun scoped(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)

    suspend fun runScoped(block: Function2<*, *, *>): Any? = scoped(block)

    /** scoped for a typed block: its result keeps the block's type. */
    @JvmName("scopedTyped")
    suspend fun <T> scoped(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.coroutineScope(block)

    /** Hands the value to the collector (its emit), suspending while it handles it. */
    suspend fun runHandler(handler: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?) = handler.emit(value)

    @JvmStatic
    fun cancelJob(job: Job, cause: CancellationException?) = job.cancel(cause)

    @JvmStatic
    fun intercepted(continuation: Continuation<*>): Continuation<*> =
        (continuation as Continuation<Any?>).interceptedContinuation()

    @JvmStatic
    fun createCoroutine(receiver: Any?, completion: Continuation<*>, block: Function2<*, *, *>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)

    /**
     * The float rounded half up to one decimal, as the UI toolkit prints geometry
     * (toStringAsFixed(1)): 2.25 gives "2.3", NaN "NaN".
     */
    @JvmStatic
    fun formatDecimal(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        val shifted = value * 10f
        val whole = shifted.toInt()
        val rounded = if (shifted - whole >= 0.5f) whole + 1 else whole
        return (rounded / 10f).toString()
    }

    // The snapshot list helpers a sub-list view calls under this name; they hand on to the
    // runtime's through ConcurrencyUtils.

    /** The lock the runtime takes around snapshot record writes. */
    @JvmField
    val lock: Any = ConcurrencyUtils.lock

    /** How often the list has grown or shrunk; a view compares it to see foreign changes. */
    @JvmStatic
    fun modificationOf(list: SnapshotStateList<*>): Int = ConcurrencyUtils.structureOf(list)

    /** Writes list into the record if it is still at modification. */
    @JvmStatic
    fun conditionalUpdate(record: StateRecord, modification: Int, list: Any, structural: Boolean): Boolean =
        ConcurrencyUtils.attemptUpdate(record, modification, list, structural)

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
        }
    }
}
