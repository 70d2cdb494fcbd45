@file:JvmName("ChatComposeUtilsKt")

package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.jalnonex.plus.App

/** The application's context, set when App is created. */
fun getAppContext(): Context = App.instance

/** drawBehind under the name the screens call it by: onDraw draws behind the node's content. */
fun modifierWithClickable(modifier: UiModifier, onDraw: Callback): UiModifier = modifier.then(DrawBehindElement(onDraw))

/** The activity in front, as App last saw it; null before the first or once it is gone. */
fun getCurrentActivity(): android.app.Activity? = AppContextProvider.getCurrentActivity()

/** Suspends for millis milliseconds, then resumes the caller (kotlinx.coroutines' delay). */
suspend fun delayAndResume(millis: Long) = kotlinx.coroutines.delay(millis)

/** The relay ticket manager, made on first use. */
fun getSettingsInstance(): AuthManager2 = AuthManager2.hostProvider.value as AuthManager2

/** The relay ticket last issued, or null while there is none. */
fun R(): String? = getSettingsInstance().ticket

/**
 * The density of context's display (FontVariation.Settings' Density(context)); a variable font's
 * settings are resolved against it, so loading one needs a context.
 */
fun checkContext(context: Context): Density {
    val metrics = context.resources.displayMetrics
    val fontScale = context.resources.configuration.fontScale
    return object : Density {
        override fun getDensity(): Float = metrics.density
        override fun getFontScale(): Float = fontScale
    }
}

/** The same density under the name the window-size reads call it by. */
fun getDensity(context: Context): Density = checkContext(context)

/**
 * A vertical edge line of the draw area, 1 dp wide in the default line colour: x px in from the
 * left edge, or from the right one when fromEnd, running from the top down to bottom. Nothing is
 * drawn when shown is false.
 */
fun drawEdgeEffectVertical(scope: DrawContext, fromEnd: Boolean, shown: Boolean, x: Float, bottom: Float) {
    if (!shown) return
    val width = java.lang.Float.intBitsToFloat((scope.getSizeBits() shr 32).toInt())
    val lineX = if (fromEnd) width - x else x
    val start = (java.lang.Float.floatToRawIntBits(lineX).toLong() shl 32)
    val end = start or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
    scope.drawSegment(Colors.DEFAULT, start, end, scope.toPx(1.0f))
}

/** A column of the items, each shown as its text, spaced by spacing dp. */
fun renderItems(items: List<*>, spacing: Float, parent: Composer, changed: Int) {
    val composer = parent.startRestartGroup(-1873140215)
    if (composer.shouldExecute(changed and 1, true)) {
        val policy = ColumnKt.columnMeasurePolicy(SpacedArrangement(spacing, true, Log2(5.toByte())), Alignment.Start, composer, 0)
        Layouts.start(composer, ModifierCompanion.INSTANCE, policy)
        for (item in items) {
            composer.startReplaceableGroupWith(-1873140214, item)
            AppTextKt.AppText(item.toString(), AppTheme.textStyle(14.0f, 400), AppTheme.textColor, null, 0.0f, Int.MAX_VALUE, composer, 0, 24)
            composer.r(false)
        }
        Layouts.end(composer)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let { it.d = ListLambdaAction(items, spacing, changed, 0.toByte()) }
}

/**
 * One GIF of the search results: its preview itemHeight high at its own aspect ratio; a tap hands
 * the GIF to onPick, except while it is among the ones being sent.
 */
fun gifItem(gif: GiphyGif, itemHeight: Float, controller: GifSearchController, sending: Set<*>, onPick: Callback, parent: Composer, changed: Int) {
    val composer = parent.startRestartGroup(-1873140216)
    if (composer.shouldExecute(changed and 1, true)) {
        val width = if (gif.height > 0f) itemHeight * gif.width / gif.height else itemHeight
        val busy = sending.contains(gif.id)
        val modifier = Clickables.clickable(SizeModifiers.size(ModifierCompanion.INSTANCE, width, itemHeight), !busy, gif.title, null,
            { onPick.invoke(gif); Unit }, 0)
        ls1.h(gif.preview, modifier, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let { it.d = ReorderAction(gif, itemHeight, controller, sending, onPick, changed) }
}

/** A user's own line (a message or a /me action), as opposed to an event notice or a system line. */
fun isMessageType(message: ChatMessage): Boolean =
    message.type == MessageType.message || message.type == MessageType.action

/** The installed apps that process selected plain text (translators, dictionaries, ...). */
@JvmField val processTextActivities = ProcessTextActivities()
/**
 * Measures a chat row at the given width: its text wrapped at the width less the row's padding,
 * where the text sits, the row's height with the GIFs (146dp each) and link cards (81dp each) of a
 * user's line under it, and for a notice the bounds of its role border.
 */
fun measureMessageLayout(message: ChatMessage, width: Int): RowLayout {
    val density = Dimens.density()
    val padX = 14f * density
    val padY = 3f * density
    val textWidth = maxOf(1, (width - 2 * padX).toInt())
    val paint = android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    paint.textSize = 14f * density
    paint.color = 0xFFEFEFF1.toInt()
    val text = message.text
    val layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length, paint, textWidth).build()
    val block = TextBlock(textWidth, null, layout, 0, layout.height)
    var height = padY * 2 + maxOf(block.height.toFloat(), 18f * density)
    if (isMessageType(message)) {
        height += (message.gifs?.size ?: 0) * 146f * density
        height += (message.links?.size ?: 0) * 81f * density
    }
    val bounds = if (!isMessageType(message) && message.role != null) {
        android.graphics.RectF(6f * density, 1f * density, width - 6f * density, height - 1f * density)
    } else {
        null
    }
    return RowLayout(block, padX, padY, kotlin.math.ceil(height).toInt(), bounds)
}

/** A waiting card's progress: the loading indicator in a box of width by height dp. */
fun drawProgress(state: SpinnerState, width: Float, height: Float, composer: UiComposer, changed: Int) {
    val fraction = state.progress.value as Float?
    val modifier = SizeModifiers.size(ModifierCompanion.INSTANCE, width, height)
    CommonUtilsKt.LoadingIndicator(composer as Composer, if (fraction == null) modifier else Effects.alpha(modifier, 0.4f + 0.6f * fraction))
}

/** A waiting card's line of text, at most maxLines lines. */
fun drawLabel(state: SpinnerState, maxLines: Int, composer: UiComposer, changed: Int) {
    ComposablesKt.BasicText(state.label.value as String, AppTheme.textStyle(14f, 400), AppTheme.contentColor, null, 0f, maxLines, composer, 0, 24)
}

/** A waiting spinner while enabled (something is loading) is true; nothing once it is false. */
fun renderContent(enabled: Boolean, composer: tc1, changed: Int) {
    composer.e0(-1720044231)
    if (enabled) {
        CommonUtilsKt.LoadingIndicator(composer, ModifierCompanion.INSTANCE)
    }
    composer.r(false)
}

/**
 * A list of GIFs (favorites, or search results when results is true), each at the cell height;
 * a tap hands the GIF to onPick unless it is among those being sent. The results' last tile in
 * view asks for the next page (RefreshContinuation kind 2).
 */
fun showGifList(gifs: List<*>, cellDp: Float, controller: GifSearchController, sending: Set<*>, results: Boolean, onPick: jb1<Any?, Any?>, composer: tc1, changed: Int) {
    composer.e0(if (results) -1873140217 else -1873140218)
    Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT)
    for (gif in gifs) {
        gifItem(gif as GiphyGif, cellDp, controller, sending, Callback { onPick.b(it) }, composer as Composer, 0)
    }
    Layouts.end(composer)
    if (results) {
        x7.j(xb1 { _, completion ->
            suspend { RefreshContinuation(controller, 2).run() }.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
        }, composer, gifs.size)
    }
    composer.r(false)
}

/** The GIF picker's loading indicator in a box one cell high. */
fun showSpinner(cellDp: Float, composer: tc1, changed: Int) {
    CommonUtilsKt.LoadingIndicator(composer, SizeModifiers.size(ModifierCompanion.INSTANCE, cellDp, cellDp))
}

/** onKeyEvent under the name the screens call it by: onKey hears the node's key events. */
fun modifierWithKeyInput(modifier: Modifier, onKey: Callback): UiModifier = modifier.then(KeyInputElement(onKey))
