@file:JvmName("ChatComposeUtilsKt")

package unnamed

import android.content.Context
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

/** A user's own line (a message or a /me action), as opposed to an event notice or a system line. */
fun isMessageType(message: ChatMessage): Boolean =
    message.type == MessageType.message || message.type == MessageType.action
