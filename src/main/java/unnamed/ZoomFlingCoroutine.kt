/*
 * Runs one pointer gesture of zoom and pan, looping over pointer events until no pointer is
 * pressed. Two or more pressed pointers zoom around their centroid, with resistance outside the 1x
 * to 5x range and the offset clamped to content bounds. One pointer pans once its accumulated
 * movement exceeds touchSlop, but only if no multi-touch happened earlier in the gesture. After
 * release, scale and offset are animated back into range. Offsets and sizes are packed as two
 * Float bit patterns in one Long, with x in the high 32 bits.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/**
 * y's bits are masked so that sign extension from a negative y cannot overwrite x in the high
 * half.
 */
private fun packOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

suspend fun s54.zoomFlingCoroutine(
    state: ZoomState,
    center: Long,
    viewportSize: Long,
    contentSize: Long,
    touchSlop: Float,
) {
    val down = u64.b(this)
    var isPanning = false
    var panAccumPx = 0L
    var multiTouchHandled = false
    do {
        val event = a(l83.Main)
        val changes = event.a
        // Pointers are counted as pressed by their d flag.
        val pressedCount = changes.count { it.d }
        if (pressedCount >= 2) {
            // Only on the first multi-touch event does this cancel state.job and reload scale and
            // offset from their sources.
            if (!multiTouchHandled) {
                state.job?.c(null)
                if (!state.isActive()) {
                    state.flag.setValue(true)
                }
                state.scale = (state.scaleSource.d() as Number).toFloat()
                state.offset = (state.offsetSource.d() as vu2).a
                multiTouchHandled = true
            }
            val centroid = co1.f(event, true)
            // An unspecified centroid gives no point to zoom around
            if ((centroid and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                val currentSize = co1.g(event, true)
                val previousSize = co1.g(event, false)
                // Zero sizes fall back to no change. A current size of 150 over a previous size of
                // 100 gives 1.5.
                val zoomChange = if (currentSize != 0.0f && previousSize != 0.0f) currentSize / previousSize else 1.0f
                val fromCenter = vu2.e(centroid, center)
                val currentCentroid = co1.f(event, true)
                val pan = if (vu2.c(currentCentroid, 9205357640488583168L)) 0L else vu2.e(currentCentroid, co1.f(event, false))
                val startScale = state.scale
                val startOffset = state.offset
                var newScale = startScale * zoomChange
                // Resist scaling past the 1x..5x range
                if (newScale < 1.0f) {
                    // Overshoot is damped to a third: 0.7 becomes 0.9, and 6.5 becomes 5.5.
                    newScale = 1.0f - (1.0f - newScale) / 3.0f
                } else if (newScale > 5.0f) {
                    newScale = (newScale - 5.0f) / 3.0f + 5.0f
                }
                val ratio = newScale / startScale
                // This keeps the content point under the centroid fixed. With fromCenter x = 100,
                // pan 0, offset 0 and ratio 2, the result is 100 - 100 * 2 = -100.
                val targetX = unpackX(fromCenter) - (unpackX(fromCenter) - unpackX(pan) - unpackX(startOffset)) * ratio
                val targetY = unpackY(fromCenter) - (unpackY(fromCenter) - unpackY(pan) - unpackY(startOffset)) * ratio
                val target = packOffset(targetX, targetY)
                val scaledWidth = unpackX(contentSize) * newScale
                val overflowX = max(0.0f, (scaledWidth - unpackX(viewportSize)) / 2.0f)
                // For example, content width 1000 at scale 2 in a 1000-wide viewport gives an
                // overflow of 500 and a boundX of 1000.
                val boundX = unpackX(viewportSize) / 2.0f + overflowX
                val scaledHeight = unpackY(contentSize) * newScale
                val overflowY = max(0.0f, (scaledHeight - unpackY(viewportSize)) / 2.0f)
                val boundY = unpackY(viewportSize) / 2.0f + overflowY
                val bounds = packOffset(boundX, boundY)
                val clampedX = rn1.I(unpackX(target), -unpackX(bounds), unpackX(bounds))
                val clampedY = rn1.I(unpackY(target), -unpackY(bounds), unpackY(bounds))
                state.snapTo(newScale, packOffset(clampedX, clampedY))
            }
            // change.a() is called on every change whose so1.N movement is nonzero.
            for (change in changes) {
                if (!vu2.c(so1.N(change, false), 0L)) {
                    change.a()
                }
            }
        } else if (pressedCount == 1 && !multiTouchHandled && state.canZoom()) {
            // This prefers the pressed change that wq1.o matches to the initial down event,
            // otherwise the first pressed change.
            val change = changes.firstOrNull { wq1.o(it.a, down.a) && it.d } ?: changes.first { it.d }
            val delta = so1.N(change, false)
            if (!isPanning) {
                // With touchSlop 8, moves of (5, 0) and then (4, 0) accumulate to 9, which starts
                // panning.
                panAccumPx = vu2.f(panAccumPx, delta)
                if (abs(unpackX(panAccumPx)) > touchSlop || abs(unpackY(panAccumPx)) > touchSlop) {
                    state.scale = (state.scaleSource.d() as Number).toFloat()
                    state.offset = (state.offsetSource.d() as vu2).a
                    isPanning = true
                }
            }
            if (isPanning && !vu2.c(delta, 0L)) {
                if (state.canZoom()) {
                    val scale = state.scale
                    val moved = vu2.f(state.offset, delta)
                    // Offsets are clamped with true while the pointer is dragging, and with false
                    // after release.
                    val x = clampOffset(scale, unpackX(moved), unpackX(viewportSize), unpackX(contentSize), true)
                    val y = clampOffset(scale, unpackY(moved), unpackY(viewportSize), unpackY(contentSize), true)
                    state.snapTo(scale, packOffset(x, y))
                }
                change.a()
            }
        }
    } while (changes.any { it.d })

    if (multiTouchHandled) {
        val scale = state.scale
        // Scales below 1.06 snap back to 1x at zero offset; anything else is capped at 5, so 5.5
        // settles at 5 with the offset re-clamped.
        if (scale < 1.06f) {
            state.animateTo(1.0f, 0L)
        } else {
            val targetScale = min(5.0f, scale)
            val offset = state.offset
            val x = clampOffset(targetScale, unpackX(offset), unpackX(viewportSize), unpackX(contentSize), false)
            val y = clampOffset(targetScale, unpackY(offset), unpackY(viewportSize), unpackY(contentSize), false)
            state.animateTo(targetScale, packOffset(x, y))
        }
        // The job is kept so that the next multi-touch start cancels it.
        state.job = rt1.y(state.scope, null, ZoomFinishTask(state, null, 0), 3)
    }
    // A pan ends by re-clamping the offset at the current scale.
    if (isPanning && state.canZoom()) {
        val scale = state.scale
        val offset = state.offset
        val x = clampOffset(scale, unpackX(offset), unpackX(viewportSize), unpackX(contentSize), false)
        val y = clampOffset(scale, unpackY(offset), unpackY(viewportSize), unpackY(contentSize), false)
        state.animateTo(scale, packOffset(x, y))
    }
}
