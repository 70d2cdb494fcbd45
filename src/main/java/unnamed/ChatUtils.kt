/*
 * Static helpers for a chat app's Android and Compose code, plus a small abstract set of typeface
 * factory hooks. Text layout lookups binary-search sorted LineBox lists by character index, line
 * number or y, and findOffsetInLine hit-tests a line's characters, bidi runs and segments against
 * a rectangle. Other helpers estimate scrollbar metrics for a list, compare and filter sets,
 * subtract packed durations, average pointer positions, parse gradient or image backgrounds from
 * JSON, build StaticLayouts, open custom tabs and read emoji metadata from a font file. The
 * snapshot helpers share the thread-local current snapshot, so each prepareSnapshot call must be
 * matched by restoreSnapshot or setReadObserver with the same pair of snapshots.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as GestureScope
import androidx.compose.ui.input.pointer.PointerEvent as WaitState
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.SimpleDateFormat
import java.util.Arrays
import kotlin.ranges.IntProgression
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SortedSet
import org.json.JSONArray
import org.json.JSONObject

abstract class ChatUtils {
    companion object {
        /** Modifier.then(block()) when condition holds, else the modifier as it is. */
        @JvmStatic
        fun applyIf(modifier: em2, condition: Boolean, block: hb1<*>): hm2 =
            if (condition) (modifier as Modifier).then(block.invoke() as Modifier) else modifier

        /** The chat beside a fold: the room's messages in a column on modifier, oldest first. */
        @JvmStatic
        fun chatPanel(room: ChatRoom, modifier: q51, header: Any?, composer: tc1, changed: Int, defaults: Int) {
            Layouts.start(composer, modifier as Modifier, ColumnMeasurePolicy.DEFAULT)
            ColorLambda(room, 4).g(composer, 0)
            Layouts.end(composer)
        }

        /** True when the content cache would send a request for the link's preview now. */
        @JvmStatic
        fun canRequest(ref: ActionRef): Boolean = getSharedInstance().canRequest(ref.cacheKey())

        /**
         * Binary search for the box whose half-open [start, end) holds index. It needs a non-empty
         * list sorted by start, and it throws through ArgumentChecks when index is past the last
         * box's end or no box holds it. Example: boxes [0,5), [5,9), [9,12) and index 7 give mid
         * 1, where start 5 <= 7 and end 9 > 7, so the result is 1.
         */
        @JvmStatic
        fun findParagraphIndex(index: Int, list: List<LineBox>): Int {
            // list.last() throws NoSuchElementException on an empty list, so callers must pass at
            // least one box.
            val lastEnd = list.last().end
            if (index > list.last().end) {
                ArgumentChecks.throwIllegalArgument("Index $index should be less or equal than last line's end $lastEnd")
            }
            var high = list.size - 1
            var low = 0
            var found: Int
            while (true) {
                if (low > high) {
                    // A miss is encoded as -(insertion point + 1), so it is always negative and
                    // fails the range check below.
                    found = -(low + 1)
                    break
                }
                // Unsigned shift halves the sum correctly even when low + high would overflow Int.
                found = (low + high) ushr 1
                val box = list[found]
                // The comparison is from the box's side: 1 when the box lies wholly after index,
                // -1 when it ends at or before index, and 0 when it contains index.
                val cmp: Int = if (box.start > index) {
                    1
                } else if (box.end <= index) {
                    -1
                } else {
                    0
                }
                if (cmp < 0) {
                    low = found + 1
                    continue
                }
                if (cmp <= 0) {
                    break
                }
                high = found - 1
            }
            // Only a real hit is returned; a negative insertion code falls through to the
            // diagnostic error.
            if (found >= 0 && found < list.size) {
                return found
            }
            val size = list.size
            // Renders every box into the error message so the failing index can be matched against
            // the whole paragraph list.
            val paragraphs = ListUtils.joinToString(list, null, null, null, ItemFormatter(22.toByte()), 31)
            ArgumentChecks.throwIllegalArgument(
                StringBuilder("Found paragraph index ").append(found)
                    .append(" should be in range [0, ").append(size)
                    .append(").\nDebug info: index=").append(index)
                    .append(", paragraphs=[").append(paragraphs).append("]").toString()
            )
            // This line runs only if throwIllegalArgument returns instead of throwing.
            return found
        }

        @JvmStatic
        fun findLineIndex(line: Int, list: List<LineBox>): Int {
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val box = list[mid]
                val cmp: Int = if (box.startLine > line) {
                    1
                } else if (box.endLine <= line) {
                    -1
                } else {
                    0
                }
                if (cmp >= 0) {
                    if (cmp <= 0) {
                        return mid
                    }
                    high = mid - 1
                } else {
                    low = mid + 1
                }
            }
            return -(low + 1)
        }

        /**
         * Finds the first (forward) or last (backward) text offset on a line whose segment, as cut
         * by segments, matcher accepts against rect. It records the left and right x of every
         * character, splits the line into bidi runs, and visits runs in ascending or descending
         * index order. Within a run that overlaps rect horizontally, a binary search finds the
         * character at rect's leading or trailing edge, then segments are tested outward from
         * there. Forward returns a segment's start offset, backward returns its exclusive end, and
         * -1 means no match or an empty line.
         */
        @JvmStatic
        fun findOffsetInLine(
            textLayout: PlatformTextLayout,
            layout: Layout,
            paragraphHelper: ParagraphLayoutHelper,
            line: Int,
            rect: RectF,
            segments: SegmentBoundaryFinder,
            matcher: DispatchFunction3,
            forward: Boolean
        ): Int {
            val lineTop = layout.getLineTop(line)
            val lineBottom = layout.getLineBottom(line)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // An empty line has no characters to test and falls straight to -1.
            if (lineStart != lineEnd) {
                // shl 1 doubles the character count, since each character takes a left and a right
                // slot; 5 characters need 10 floats.
                val boundsSize = (lineEnd - lineStart) shl 1
                // left and right edge of every character of the line, two entries per character
                val bounds = FloatArray(boundsSize)
                val charLayout = textLayout.layout
                var offset = charLayout.getLineStart(line)
                val charEnd = textLayout.lineEnd(line)
                // The array is sized from layout's line range, while the loop below fills it from
                // textLayout's range, so the second range must not be longer.
                if (boundsSize < ((charEnd - offset) shl 1)) {
                    ArgumentChecks.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
                }
                val positions = CharPositionHelper(textLayout)
                // Layout reports direction 1 for left-to-right paragraphs.
                val isLtr = charLayout.getParagraphDirection(line) == 1
                var index = 0
                while (offset < charEnd) {
                    val isRtlChar = charLayout.isRtlCharAt(offset)
                    val left: Float
                    val right: Float
                    // The branches put a character's leading position on its right edge when the
                    // character is RTL and on its left edge when it is LTR. The last argument is
                    // true only when the character's direction matches the paragraph's.
                    if (isLtr && !isRtlChar) {
                        left = positions.horizontalPosition(offset, false, false, true)
                        right = positions.horizontalPosition(offset + 1, true, true, true)
                    } else if (isLtr) {
                        right = positions.horizontalPosition(offset, false, false, false)
                        left = positions.horizontalPosition(offset + 1, true, true, false)
                    } else if (isRtlChar) {
                        right = positions.horizontalPosition(offset, false, false, true)
                        left = positions.horizontalPosition(offset + 1, true, true, true)
                    } else {
                        left = positions.horizontalPosition(offset, false, false, false)
                        right = positions.horizontalPosition(offset + 1, true, true, false)
                    }
                    // Slot 2k holds the left edge of the k-th character from the line start, and
                    // slot 2k+1 holds its right edge; every later lookup subtracts lineStart the
                    // same way.
                    bounds[index] = left
                    bounds[index + 1] = right
                    index += 2
                    offset++
                }
                val paragraphLayout = paragraphHelper.layout as Layout
                val runLineStart = paragraphLayout.getLineStart(line)
                val runLineEnd = paragraphLayout.getLineEnd(line)
                // The line's bidi is built relative to its paragraph, so run boundaries come back
                // paragraph-relative and runLineStart is added back to them.
                val paragraph = paragraphHelper.paragraphForOffset(runLineStart, false)
                val paragraphStart = paragraphHelper.paragraphStart(paragraph)
                val bidi = paragraphHelper.paragraphBidi(paragraph)
                val lineBidi = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
                val runs = if (lineBidi != null) {
                    // An odd embedding level marks a right-to-left run, following the Unicode bidi
                    // rule.
                    Array(lineBidi.runCount) { runNumber ->
                        BidiRun(
                            lineBidi.getRunStart(runNumber) + runLineStart,
                            lineBidi.getRunLimit(runNumber) + runLineStart,
                            lineBidi.getRunLevel(runNumber) % 2 == 1
                        )
                    }
                } else {
                    // Without bidi data the whole line is one run, whose direction is taken from
                    // its first character.
                    arrayOf(BidiRun(runLineStart, runLineEnd, paragraphLayout.isRtlCharAt(runLineStart)))
                }
                val progression = if (forward) {
                    IntRange(0, runs.size - 1)
                } else {
                    IntProgression.fromClosedRange(runs.size - 1, 0, -1)
                }
                var runIndex = progression.first
                val lastRun = progression.last
                val step = progression.step
                // Guards against an empty progression before entering the run loop.
                if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                    while (true) {
                        val bidiRun = runs[runIndex]
                        val isRtl = bidiRun.isRtl
                        var runStart = bidiRun.start
                        var runEnd = bidiRun.end
                        val runLeft: Float
                        val runRight: Float
                        // In an RTL run the last logical character sits leftmost, so the run's
                        // left edge comes from runEnd - 1 and its right edge from runStart; LTR is
                        // the mirror case.
                        if (isRtl) {
                            runLeft = bounds[(runEnd - 1 - lineStart) shl 1]
                            runRight = bounds[((runStart - lineStart) shl 1) + 1]
                        } else {
                            runLeft = bounds[(runStart - lineStart) shl 1]
                            runRight = bounds[((runEnd - 1 - lineStart) shl 1) + 1]
                        }
                        val left = rect.left
                        val found = if (forward) run forwardSearch@{
                            // A run is searched only if it overlaps rect horizontally: its right
                            // edge is not left of rect.left and its left edge is not right of
                            // rect.right.
                            if (runRight >= left) {
                                val right = rect.right
                                if (runLeft <= right) {
                                    // When rect's leading side (left for LTR, right for RTL)
                                    // already covers the run's leading edge, the search starts at
                                    // the run's first character; otherwise a binary search locates
                                    // it.
                                    val firstOffset: Int = if (if (!isRtl) left <= runLeft else right >= runRight) {
                                        runStart
                                    } else {
                                        var high = runEnd
                                        var low = runStart
                                        // The search keeps low and high on either side of rect's
                                        // leading edge, comparing each character's left slot. LTR
                                        // takes low, the last character starting at or before
                                        // rect.left; RTL takes high.
                                        while (high - low > 1) {
                                            val mid = (high + low) / 2
                                            val position = bounds[(mid - lineStart) shl 1]
                                            if (if (!isRtl) position > rect.left else position < rect.right) {
                                                high = mid
                                            } else {
                                                low = mid
                                            }
                                        }
                                        if (isRtl) high else low
                                    }
                                    // The segment is widened to segment boundaries: its end
                                    // follows firstOffset and its start precedes that end. A
                                    // result of -1 means there is no further segment.
                                    var segmentEnd = segments.nextEndBoundary(firstOffset)
                                    if (segmentEnd != -1) {
                                        val segmentStart = segments.previousStartBoundary(segmentEnd)
                                        // The segment is used only if it starts inside the run,
                                        // and it is then clipped to the run on both sides.
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd
                                            }
                                            // The candidate rectangle always spans the full line
                                            // height; only its left and right change per segment.
                                            val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                            while (true) {
                                                // For LTR segmentEnd is decremented here so it
                                                // indexes the segment's last character; it is
                                                // reassigned from the boundary finder before the
                                                // next pass.
                                                segmentRect.left = if (isRtl) {
                                                    bounds[(segmentEnd - 1 - lineStart) shl 1]
                                                } else {
                                                    bounds[(runStart - lineStart) shl 1]
                                                }
                                                val segmentRight: Float
                                                if (isRtl) {
                                                    segmentRight = bounds[((runStart - lineStart) shl 1) + 1]
                                                } else {
                                                    segmentEnd--
                                                    segmentRight = bounds[((segmentEnd - lineStart) shl 1) + 1]
                                                }
                                                segmentRect.right = segmentRight
                                                // The first segment the matcher accepts wins, and
                                                // its start offset is the result.
                                                if (matcher.invoke(segmentRect, rect) as Boolean) {
                                                    return@forwardSearch runStart
                                                }
                                                // Steps to the next segment start; the loop ends at
                                                // -1 or once the start leaves the run.
                                                runStart = segments.nextStartBoundary(runStart)
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break
                                                }
                                                segmentEnd = segments.nextEndBoundary(runStart)
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            -1
                        } else run backwardSearch@{
                            if (runRight >= left) {
                                val right = rect.right
                                if (runLeft <= right) {
                                    var lastOffset: Int
                                    // Backward mirror: if rect covers the run's trailing side, the
                                    // last character is runEnd - 1; otherwise the binary search
                                    // finds the character at rect's trailing edge.
                                    if (if (!isRtl) right >= runRight else left <= runLeft) {
                                        lastOffset = runEnd - 1
                                    } else {
                                        lastOffset = runEnd
                                        var low = runStart
                                        while (lastOffset - low > 1) {
                                            val mid = (lastOffset + low) / 2
                                            val position = bounds[(mid - lineStart) shl 1]
                                            if (if (!isRtl) position > rect.right else position < rect.left) {
                                                lastOffset = mid
                                            } else {
                                                low = mid
                                            }
                                        }
                                        // LTR keeps low, the last character starting at or before
                                        // rect.right; RTL keeps the upper bound.
                                        if (!isRtl) {
                                            lastOffset = low
                                        }
                                    }
                                    // Turns the last character's index into an exclusive offset,
                                    // which is what previousStartBoundary expects.
                                    lastOffset++
                                    var segmentStart = segments.previousStartBoundary(lastOffset)
                                    if (segmentStart != -1) {
                                        val segmentEnd = segments.nextEndBoundary(segmentStart)
                                        // The segment counts only if it ends after the run's
                                        // start, and it is clipped to the run.
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart
                                            }
                                            if (segmentEnd <= runEnd) {
                                                runEnd = segmentEnd
                                            }
                                            val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                            while (true) {
                                                segmentRect.left = if (isRtl) {
                                                    bounds[(runEnd - 1 - lineStart) shl 1]
                                                } else {
                                                    bounds[(segmentStart - lineStart) shl 1]
                                                }
                                                segmentRect.right = if (isRtl) {
                                                    bounds[((segmentStart - lineStart) shl 1) + 1]
                                                } else {
                                                    bounds[((runEnd - 1 - lineStart) shl 1) + 1]
                                                }
                                                if (matcher.invoke(segmentRect, rect) as Boolean) {
                                                    // Backward search reports the matched segment's
                                                    // exclusive end offset.
                                                    return@backwardSearch runEnd
                                                }
                                                // Steps to the previous segment end and stops once
                                                // it reaches the run's start or there is none.
                                                runEnd = segments.previousEndBoundary(runEnd)
                                                if (runEnd == -1 || runEnd <= runStart) {
                                                    break
                                                }
                                                segmentStart = segments.previousStartBoundary(runEnd)
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            -1
                        }
                        // Runs are tried in progression order, so the first run with a match
                        // decides the result.
                        if (found >= 0) {
                            return found
                        }
                        if (runIndex == lastRun) {
                            return -1
                        }
                        runIndex += step
                    }
                }
            }
            return -1
        }

        /**
         * Calls callback for each non-empty box from the one containing the range's start up to
         * the first box starting at or after the range's end. The start must fall inside a box, or
         * findParagraphIndex throws. Example: range [3,10) over [0,5), [5,5), [5,12), [12,20)
         * calls back for [0,5) and [5,12) only.
         */
        @JvmStatic
        fun forEachLineInRange(list: ArrayList<LineBox>, range: Long, callback: Callback) {
            var index = findParagraphIndex(TextRange.start(range), list)
            val size = list.size
            while (index < size) {
                val box = list[index]
                if (box.start >= TextRange.end(range)) {
                    break
                }
                // Zero-length boxes are skipped because they cover no text.
                if (box.start != box.end) {
                    callback.invoke(box)
                }
                index++
            }
        }

        /**
         * Index of the box whose [top, bottom) holds y. Values at or above 0 and at or below the
         * last bottom are clamped to the first and last box. Example: boxes [0,20), [20,40),
         * [40,60) with y 25 return 1, and y 75 returns 2.
         */
        @JvmStatic
        fun findLineByY(list: ArrayList<LineBox>, y: Float): Int {
            if (y <= 0.0f) {
                return 0
            }
            // Also needs a non-empty list; last() throws otherwise.
            if (y >= list.last().bottom) {
                return list.size - 1
            }
            var lo = 0
            var hi = list.size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val box = list[mid]
                val cmp: Int = if (box.top > y) {
                    1
                } else if (box.bottom <= y) {
                    -1
                } else {
                    0
                }
                if (cmp < 0) {
                    lo = mid + 1
                    continue
                }
                if (cmp <= 0) {
                    return mid
                }
                hi = mid - 1
            }
            // Reachable only for a y that falls in a gap between boxes; the result is the negative
            // insertion code.
            return -(lo + 1)
        }

        /**
         * Zero and positive values both map to INFINITE; only negative values give NEG_INFINITE.
         */
        @JvmStatic
        fun getSign(value: Long): Long {
            return if (value < 0L) DurationBits.NEG_INFINITE else DurationBits.INFINITE
        }

        /**
         * Estimates the scrollable length for a scrollbar. Without smooth scrolling it is the item
         * count; with it, the visible children's pixel span per visible position is multiplied by
         * the item count. Example: a 600px span over positions 0..4 is 120px per item, and with 50
         * items the result is 6000. Missing children or an empty list give 0.
         */
        @JvmStatic
        fun getScrollExtent(
            state: RecyclerState,
            helper: EdgeHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: ListLayoutManager,
            smoothScrollbar: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return state.itemCount()
                }
                val span = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)
                val spanFloat: Float = span.toFloat()
                // Visible positions are counted inclusively, so adding 1 turns first..last into a
                // count and avoids dividing by zero when both children are the same item.
                val positions = Math.abs(ListLayoutManager.positionOf(startChild) - ListLayoutManager.positionOf(endChild))
                return (spanFloat / (positions + 1) * state.itemCount()).toInt()
            }
            return 0
        }

        /**
         * Estimates the scroll offset: the items before the first visible one, or after the last
         * one when reversed. With smooth scrolling this becomes pixels. Example: 10 items before,
         * 120px per item, startAfterPadding 0 and a start child at -30 give 1200 + 30 = 1230.
         */
        @JvmStatic
        fun getOffsetFromEdge(
            state: RecyclerState,
            helper: EdgeHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: ListLayoutManager,
            smoothScrollbar: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                val min = Math.min(ListLayoutManager.positionOf(startChild), ListLayoutManager.positionOf(endChild))
                val max = Math.max(ListLayoutManager.positionOf(startChild), ListLayoutManager.positionOf(endChild))
                val itemsBefore = if (reverseLayout) {
                    // In reverse layout the hidden items are counted from the end, clamped at
                    // zero.
                    Math.max(0, state.itemCount() - max - 1).toFloat()
                } else {
                    Math.max(0, min).toFloat()
                }
                if (!smoothScrollbar) {
                    return itemsBefore.toInt()
                }
                val span = Math.abs(helper.decoratedEnd(endChild) - helper.decoratedStart(startChild))
                val spanFloat: Float = span.toFloat()
                val positions = Math.abs(ListLayoutManager.positionOf(startChild) - ListLayoutManager.positionOf(endChild))
                val sizePerItem = spanFloat / (positions + 1)
                val startEdge = helper.decoratedStart(startChild)
                // The start child's overhang past the padding edge is added so the offset moves
                // smoothly within an item, not just in whole-item steps.
                return Math.round((itemsBefore * sizePerItem) + (helper.startAfterPadding() - startEdge))
            }
            return 0
        }

        /**
         * The visible extent: the number of visible positions, or with smooth scrolling the
         * children's pixel span capped at the helper's total space. Example: positions 3..7 give 5
         * without smooth scrolling.
         */
        @JvmStatic
        fun countItemsBetween(
            state: RecyclerState,
            helper: EdgeHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: ListLayoutManager,
            smoothScrollbar: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return Math.abs(ListLayoutManager.positionOf(startChild) - ListLayoutManager.positionOf(endChild)) + 1
                }
                val span = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)
                return Math.min(helper.totalSpace(), span)
            }
            return 0
        }

        /**
         * Set equality by size and containment, independent of order. Sets that reject null or
         * foreign elements in containsAll, by throwing NullPointerException or ClassCastException,
         * are reported unequal.
         */
        @JvmStatic
        fun setEquals(set: Set<*>, other: Any?): Boolean {
            if (set === other) {
                return true
            }
            if (!(other is Set<*>)) return false
            val otherSet = other
            return try {
                set.size == otherSet.size && set.containsAll(otherSet)
            } catch (e: NullPointerException) {
                return false
            } catch (e: ClassCastException) {
                return false
            }
        }

        /**
         * Sum of element hashes with null counted as 0, so the result ignores order; Int overflow
         * wraps.
         */
        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var h = 0
            for (element in set) {
                h += element?.hashCode() ?: 0
            }
            return h
        }

        /**
         * Each set passes Preconditions2.requireCondition under its own name before both are
         * wrapped in a UnionSet.
         */
        @JvmStatic
        fun unionOf(set1: Set<*>, set2: Set<*>): UnionSet {
            Preconditions2.requireCondition(set1, "set1")
            Preconditions2.requireCondition(set2, "set2")
            return UnionSet(set1, set2)
        }

        /**
         * Wraps set so it is seen through predicate. If set is already a FilteredSet, its
         * predicate and the new one are joined into one CharPredicateList over the underlying set,
         * which avoids nesting wrappers. Sorted inputs keep a sorted wrapper.
         */
        @JvmStatic
        fun plusComparator(set: Set<*>, predicate: CharPredicate): FilteredSet {
            if (set is SortedSet<*>) {
                if (set is FilteredSet) {
                    val filtered = set
                    // The existing predicate is asserted non-null; a null one throws
                    // NullPointerException.
                    val combined = CharPredicateList(Arrays.asList(filtered.predicate!!, predicate))
                    return FilteredSortedSet(filtered.set as SortedSet<*>, combined)
                }
                return FilteredSortedSet(set, predicate)
            }
            if (set is FilteredSet) {
                val filtered = set
                val combined = CharPredicateList(Arrays.asList(filtered.predicate!!, predicate))
                return FilteredSet(filtered.set as Set<*>, combined)
            }
            return FilteredSet(set, predicate)
        }

        /**
         * Two nulls are equal through the identity test; a single null is never equal.
         */
        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean {
            if (first === second) return true
            return first != null && first == second
        }

        @JvmStatic
        fun equalsLong(first: Long, second: Long): Boolean {
            return first == second
        }

        /**
         * Returns end minus start as a duration. When the Long subtraction overflows, whole
         * milliseconds and the nanosecond remainders are converted separately and then added.
         */
        @JvmStatic
        fun subtractDurations(end: Long, start: Long): Long {
            val difference = end - start
            val nanos = TimeScale.NANOSECONDS
            // the plain difference overflowed, so subtract milliseconds and the nanosecond remainders separately
            if (((difference xor end) and (difference xor start).inv()) < 0L) {
                val millis = TimeScale.MILLISECONDS
                if (nanos.compareTo(millis) < 0) {
                    // Example: end Long.MAX_VALUE and start -1 overflow; the parts are
                    // 9223372036854 - 0 ms and 775807 - (-1) = 775808 ns.
                    val wholeMillis = end / 1000000L - start / 1000000L
                    val remainderNanos = end % 1000000L - start % 1000000L
                    return DurationBits.plus(
                        DurationConversions.toDuration(wholeMillis, millis),
                        DurationConversions.toDuration(remainderNanos, nanos)
                    )
                }
                // Otherwise the result comes from getSign(difference): its value bits are negated
                // and its lowest bit is kept.
                val infinite = getSign(difference)
                return (-(infinite shr 1) shl 1) + (infinite.toInt() and 1)
            }
            return DurationConversions.toDuration(difference, nanos)
        }

        /**
         * Mean position of the pointers that are pressed now and were pressed before, taken from
         * current or previous positions. With none, it returns the constant that
         * averageSelectedDistance checks as its no-pointer case.
         */
        @JvmStatic
        fun averageSelectedOffset(event: WaitState, current: Boolean): Long {
            var count = 0
            var sum = 0L
            for (item in event.changes) {
                val change = item as PointerChange
                if (change.pressed && change.previousPressed) {
                    sum = PackedOffset.plus(sum, if (current) change.position else change.previousPosition)
                    count++
                }
            }
            return if (count == 0) {
                9205357640488583168L
            } else {
                PackedOffset.divide(count, sum)
            }
        }

        @JvmStatic
        fun averageSelectedDistance(event: WaitState, current: Boolean): Float {
            val center = averageSelectedOffset(event, current)
            // The no-pointer case gives 0, which also keeps the division below from using a zero
            // count.
            if (PackedOffset.isSame(center, 9205357640488583168L)) return 0.0f
            var total = 0.0f
            var count = 0
            for (item in event.changes) {
                val change = item as PointerChange
                if (change.pressed && change.previousPressed) {
                    // Uses the same pressed-now-and-before filter as the centroid, so count here
                    // is at least 1.
                    total += PackedOffset.distance(PackedOffset.minus(if (current) change.position else change.previousPosition, center))
                    count++
                }
            }
            return total / count
        }

        /**
         * Throws NullPointerException naming the first null among the first count elements;
         * elements past count are not checked.
         */
        @JvmStatic
        fun requireNoNullElements(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] == null) {
                    // The builder is sized as the index's digit count plus the 9 characters of the
                    // prefix; index 42 gives 11, exactly the length of the message.
                    val capacity = index.toString().length + 9
                    val message = StringBuilder(capacity).append("at index ").append(index).toString()
                    throw NullPointerException(message)
                }
            }
        }

        /**
         * Byte count as a localized size. From 1048576 up it is megabytes with one decimal, from
         * 1024 up whole kilobytes rounded down, otherwise bytes. Example: 1536 shows 1 kilobyte
         * and 3145728 shows 3.0 megabytes.
         */
        @JvmStatic
        fun formatByteSize(bytes: Int): String {
            return when {
                bytes >= 1048576 -> {
                    val size = bytes.toDouble()
                    // The number is formatted with Locale.US so the decimal separator is fixed
                    // before LocalizedFormat.formatNumber adjusts it.
                    LocalizedFormat.formatNumber(
                        String.format(
                            Locale.US,
                            LocalizedFormat.format("%.1f МБ"),
                            *arrayOf<Any>(size / 1_048_576.0)
                        )
                    )
                }
                // shr 10 divides by 1024 and truncates, so 2047 bytes still show 1.
                bytes >= 1024 -> LocalizedFormat.format("%@ КБ", bytes shr 10)
                else -> LocalizedFormat.format("%@ Б", bytes)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value != null) return
            NullErrors.fail(message)
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                StateErrors.fail(message)
            }
        }

        /**
         * Opens the system media output panel for this app's package. It launches only if some
         * matching activity belongs to a system or updated system app, and returns whether it
         * launched.
         */
        @JvmStatic
        fun openMediaOutputSettings(activity: Activity): Boolean {
            val action = Intent()
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setAction("com.android.settings.panel.action.MEDIA_OUTPUT")
                .putExtra("com.android.settings.panel.extra.PACKAGE_NAME", activity.packageName)

            val resolveInfoList: List<ResolveInfo> = activity.packageManager.queryIntentActivities(action, 0)
            // only a system (or updated system) app may handle the output switcher panel
            val resolveInfo = resolveInfoList.firstOrNull {
                // Entries without activity info or application flags are treated as non-system and
                // skipped.
                val aInfo: ActivityInfo? = it.activityInfo
                (aInfo != null) && (aInfo.applicationInfo?.flags ?: 0).let { fl ->
                    (fl and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
                }
            }
            if (resolveInfo != null) {
                activity.startActivity(action)
                return true
            }
            return false
        }

        /**
         * Accepts only a String of exactly seven characters starting with '#'; anything else,
         * including shorthand or alpha forms, gives null. Example: #FF8000 gives an opaque colour
         * with red 255, green 128 and blue 0.
         */
        @JvmStatic
        fun parseHexColor(v: Any?): Int? {
            if (v !is String) return null
            if (!v.startsWith("#") || v.length != 7) return null
            val rgb = v.substring(1).toIntOrNull(16) ?: return null
            return Color.rgb((rgb shr 16) and 0xFF, (rgb shr 8) and 0xFF, rgb and 0xFF)
        }

        @JvmStatic
        fun toDoubleOrNull(v: Any?): Double? {
            // Any Number is widened to Double; numeric strings are not parsed and give null.
            if (v !is Number) return null
            return v.toDouble()
        }

        /**
         * Linear interpolation of one 8-bit channel selected by shift, truncated and clamped to
         * 0..255. Example: fraction 0.5 from channel 32 to channel 160 gives 32 + 64 = 96.
         */
        @JvmStatic
        fun interpolateChannel(fraction: Float, from: Int, to: Int, shift: Int): Int {
            val fromChannel = (from ushr shift) and 0xFF
            val toChannel = (to ushr shift) and 0xFF
            return Preconditions2.clampInt((fromChannel + (toChannel - fromChannel) * fraction).toInt(), 0, 0xFF)
        }

        /**
         * Builds a BackgroundSpec from JSON, or returns null when type is missing or unknown, a
         * gradient has fewer than two valid stops, or an image URL is rejected. Defaults are set
         * first so any field a branch leaves alone keeps a defined value.
         */
        @JvmStatic
        fun parseBackground(obj: JSONObject): BackgroundSpec? {
            val spec = BackgroundSpec()
            spec.kind = BackgroundKind.linear
            spec.tiles = 1
            spec.stops = ColorDefaults.EMPTY
            spec.shadows = ColorDefaults.EMPTY
            spec.animation = TransitionStyle.none
            spec.speed = 10.0
            spec.fit = FitMode.cover

            // Shadows are read for every type. Each entry is an array of x, y, blur and colour:
            // entries that are too short or have a bad colour are skipped, missing numbers become
            // 0, and blur is clamped to 0..16.
            val shadowsJ = JsonUtils.getJsonArray("shadows", obj)
            val shadows = ArrayList<ShadowSpec>()
            if (shadowsJ != null) {
                val n = shadowsJ.length()
                for (i in 0 until n) {
                    val entry = shadowsJ.opt(i) as? JSONArray ?: continue
                    if (entry.length() < 4) continue
                    val color = parseHexColor(entry.opt(3)) ?: continue
                    shadows.add(ShadowSpec(
                        (toDoubleOrNull(entry.opt(0)) ?: 0.0).toFloat(),
                        (toDoubleOrNull(entry.opt(1)) ?: 0.0).toFloat(),
                        Preconditions2.clampDouble(toDoubleOrNull(entry.opt(2)) ?: 0.0, 0.0, 16.0).toFloat(),
                        color
                    ))
                }
            }
            spec.shadows = shadows

            // The shadows above are parsed even when a missing type makes the whole result null.
            val type = JsonUtils.getString("type", obj) ?: return null
            when (type) {
                "linear", "radial" -> {
                    spec.kind = if (JsonUtils.getString("type", obj) == "radial") BackgroundKind.radial else BackgroundKind.linear
                    spec.angle = (toDoubleOrNull(obj.opt("angle")) ?: 0.0).toFloat()
                    val tiles = toDoubleOrNull(obj.opt("tiles"))
                    // An explicit tiles value is clamped to 1..6. Otherwise a non-zero repeat
                    // gives 3, and a missing or zero repeat gives 1.
                    spec.tiles = when {
                        tiles != null -> Preconditions2.clampInt(tiles.toInt(), 1, 6)
                        (toDoubleOrNull(obj.opt("repeat")) ?: 0.0) == 0.0 -> 1
                        else -> 3
                    }
                    val stopsJ = JsonUtils.getJsonArray("stops", obj)
                    val stops = ArrayList<GradientStop>()
                    if (stopsJ != null) {
                        val n = stopsJ.length()
                        for (i in 0 until n) {
                            // Each stop is an array of position and colour; stops with a missing
                            // position or a bad colour are dropped, not replaced.
                            val entry = stopsJ.opt(i) as? JSONArray ?: continue
                            if (entry.length() < 2) continue
                            val pos = toDoubleOrNull(entry.opt(0)) ?: continue
                            val color = parseHexColor(entry.opt(1)) ?: continue
                            stops.add(GradientStop(pos.toFloat(), color))
                        }
                    }
                    if (stops.size < 2) return null
                    // Stops are sorted with StopComparator, so their order in the JSON does not
                    // matter.
                    spec.stops = stops.sortedWith(StopComparator(3.toByte()))

                    JsonUtils.getJsonObject("anim", obj)?.let { anim ->
                        spec.animation = when (JsonUtils.getString("kind", anim)) {
                            "spin" -> TransitionStyle.spin
                            "pulse" -> TransitionStyle.pulse
                            "slide" -> TransitionStyle.slide
                            else -> TransitionStyle.none
                        }
                        // A missing speed falls back to 10, and any speed is clamped to 3..30.
                        spec.speed = Preconditions2.clampDouble(JsonUtils.getDouble("speed", anim) ?: 10.0, 3.0, 30.0)
                    }
                }
                "image" -> {
                    val img = JsonUtils.getString("img", obj) ?: return null
                    // plain http is accepted only for local development hosts
                    val isDev = img.startsWith("http://127.0.0.1:") || img.startsWith("http://10.0.2.2:")
                    if (!img.startsWith("https://") && !isDev) return null
                    spec.kind = BackgroundKind.image
                    spec.imageUrl = img
                    // A .webp image also gets a preview URL with .p.webp in place of .webp; for
                    // example a/b.webp gives a/b.p.webp.
                    if (img.endsWith(".webp")) {
                        spec.previewUrl = img.dropLast(5) + ".p.webp"
                    }
                    // Unknown or missing fit values fall back to cover.
                    spec.fit = when (JsonUtils.getString("fit", obj)) {
                        "tile" -> FitMode.tile
                        "stretch" -> FitMode.stretch
                        else -> FitMode.cover
                    }
                }
                else -> return null
            }
            return spec
        }

        @JvmStatic
        fun isPreviewEnabled(target: ActionRef): Boolean {
            // Each reference kind is gated by its own feature flag; any other kind goes to
            // MiscUtils.throwNoBranchMatched.
            return when (target) {
                is PostRef -> FeatureFlags.isEnabled("ebloPreviews")
                is ClipRef -> FeatureFlags.isEnabled("clipPreviews")
                else -> {
                    MiscUtils.throwNoBranchMatched()
                    false
                }
            }
        }

        @JvmStatic
        fun currentSnapshot(): SegmentOwner? {
            // Reads the snapshot stored in the thread-local scopeHolder; null when none is set on
            // this thread.
            return ThreadLocalStates.scopeHolder.get() as SegmentOwner?
        }

        /**
         * Gets a snapshot ready for reads with no read observer. A thread-owned observer snapshot
         * is reused with its observer cleared; any other snapshot is wrapped in a new transparent
         * snapshot without an observer, which becomes current. The caller must undo this with
         * restoreSnapshot, passing the original snapshot as outer.
         */
        @JvmStatic
        fun prepareSnapshot(snapshot: SegmentOwner): SegmentOwner {
            if (snapshot is ObserverMutableSnapshot && snapshot.threadId == Thread.currentThread().id) {
                snapshot.readObserver = null
                return snapshot
            }
            if (snapshot is ObserverReadSnapshot && snapshot.threadId == Thread.currentThread().id) {
                snapshot.readObserver = null
                return snapshot
            }
            // The wrapper is made current here, so restoreSnapshot must restore the outer snapshot
            // before disposing it.
            val transparent = ThreadLocalStates.createTransparentSnapshot(snapshot, null, false)
            transparent.makeCurrent()
            return transparent
        }

        /**
         * Undoes prepareSnapshot: a reused snapshot gets its read observer back; a transparent
         * wrapper is disposed and the outer snapshot made current again.
         */
        @JvmStatic
        fun restoreSnapshot(outer: SegmentOwner?, prepared: SegmentOwner, observer: Callback?) {
            if (prepared === outer) {
                prepared.readObserver = observer
                return
            }
            SegmentOwner.restoreCurrent(outer)
            prepared.dispose()
        }

        /**
         * Runs block with observer seeing its state reads. If the current snapshot is a mutable
         * observer snapshot owned by this thread, observer is merged into its read observer for
         * the call and both observers are put back in finally. Otherwise a nested snapshot is made
         * current, block runs, the previous snapshot is restored, and the nested one is disposed.
         */
        @JvmStatic
        fun runInSnapshot(observer: StateObserver, block: Thunk): Any? {
            val original = ThreadLocalStates.scopeHolder.get() as SegmentOwner?
            if (original is ObserverMutableSnapshot && original.threadId == Thread.currentThread().id) {
                val oldReadObserver = original.readObserver
                val oldWriteObserver = original.writeObserver
                try {
                    original.readObserver = ThreadLocalStates.mergeReadObservers(observer, oldReadObserver, true)
                    original.writeObserver = oldWriteObserver
                    return block.invoke()
                } finally {
                    original.readObserver = oldReadObserver
                    original.writeObserver = oldWriteObserver
                }
            }
            // A read-only current snapshot nests through takeNestedSnapshot; a mutable or absent
            // one becomes the parent of a new observer snapshot.
            val snapshot = if (original != null && original !is MutableSegmentOwner) {
                original.takeNestedSnapshot(observer)
            } else {
                ObserverMutableSnapshot(original as? MutableSegmentOwner, observer, null, true, false)
            }
            try {
                val previous = snapshot.makeCurrent()
                return try {
                    block.invoke()
                } finally {
                    // The previous snapshot is made current again before the nested one is
                    // disposed, so the thread never keeps a disposed snapshot as current.
                    SegmentOwner.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
        }

        /**
         * Same pairing as restoreSnapshot with the arguments named the other way: when both are
         * the same object, only the read observer is restored. Otherwise snapshot is made current
         * and previous is disposed.
         */
        @JvmStatic
        fun setReadObserver(snapshot: SegmentOwner, previous: SegmentOwner, observer: Callback?) {
            if (snapshot === previous) {
                if (snapshot is ObserverMutableSnapshot) {
                    snapshot.readObserver = observer
                    return
                } else if (snapshot is ObserverReadSnapshot) {
                    snapshot.readObserver = observer
                    return
                } else {
                    // Reuse is expected only for the two observer snapshot types that
                    // prepareSnapshot returns unchanged; any other type is reported through
                    // MiscUtils.failWith.
                    MiscUtils.failWith(snapshot, "Non-transparent snapshot was reused: ")
                    return
                }
            }
            SegmentOwner.restoreCurrent(snapshot)
            previous.dispose()
        }

        @JvmStatic
        fun getSharedInstance(): ContentCache {
            return ContentCache.codec.value
        }

        /**
         * Treats the Long as two 32-bit Ints, high and low, converts each to Float, and packs the
         * raw float bits back in the same halves. Example: high 3 and low 4 give 0x40400000 and
         * 0x40800000.
         */
        @JvmStatic
        fun packRawFloatBits(packed: Long): Long {
            val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            // The low half is masked because a negative float's bits sign-extend on toLong and
            // would otherwise overwrite the high half.
            return (high shl 32) or (packed.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Builds a StaticLayout over text from 0 to end after checking that end lies in 0..length
         * and that maxLines, width and ellipsizedWidth are non-negative. Line spacing is fixed at
         * plain single spacing with no indents. Line-break style settings apply only from API 33,
         * and LayoutApi35.configure runs only from API 35.
         */
        @JvmStatic
        fun buildStaticLayout(
            text: CharSequence,
            paint: TextPaint,
            width: Int,
            end: Int,
            textDirection: TextDirectionHeuristic,
            alignment: Layout.Alignment,
            maxLines: Int,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
            justificationMode: Int,
            includePadding: Boolean,
            breakStrategy: Int,
            lineBreakStyle: Int,
            lineBreakWordStyle: Int,
            hyphenationFrequency: Int
        ): StaticLayout {
            if (end < 0) {
                ArgumentChecks.throwIllegalArgument("invalid start value")
            }
            val length = text.length
            if (end < 0 || end > length) {
                ArgumentChecks.throwIllegalArgument("invalid end value")
            }
            if (maxLines < 0) {
                ArgumentChecks.throwIllegalArgument("invalid maxLines value")
            }
            if (width < 0) {
                ArgumentChecks.throwIllegalArgument("invalid width value")
            }
            if (ellipsizedWidth < 0) {
                ArgumentChecks.throwIllegalArgument("invalid ellipsizedWidth value")
            }
            val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
            builder.setTextDirection(textDirection)
            builder.setAlignment(alignment)
            builder.setMaxLines(maxLines)
            builder.setEllipsize(ellipsize)
            builder.setEllipsizedWidth(ellipsizedWidth)
            builder.setLineSpacing(0.0f, 1.0f)
            builder.setIncludePad(includePadding)
            builder.setBreakStrategy(breakStrategy)
            builder.setHyphenationFrequency(hyphenationFrequency)
            builder.setIndents(null, null)
            builder.setJustificationMode(justificationMode)
            builder.setUseLineSpacingFromFallbacks(true)
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                LayoutApi33.applyLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
            }
            if (sdkInt >= 35) {
                LayoutApi35.configure(builder)
            }
            return builder.build()
        }

        /**
         * Combines two characters as base-128 digits: the first times 128 plus the second.
         * Example: "ab" at 0 gives 97 * 128 + 98 = 12514.
         */
        @JvmStatic
        fun readShortAt(s: String, i: Int): Int {
            val c = s[i + 1]
            return (s[i].code shl 7) + c.code
        }

        /**
         * Opens url in a custom tab with fixed toolbar, colour scheme and title extras, falling
         * back to a plain browsable view intent. It returns false only when the fallback launch
         * also throws.
         */
        @JvmStatic
        fun openCustomTab(url: String): Boolean {
            val builder = IntentBuilder(15.toByte())
            val bundle = Bundle()
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", -16119284)
            builder.colorBundle = bundle
            val builderIntent = builder.intent as Intent
            builderIntent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", 2)
            var opened = true
            builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            val customTab = builder.build()
            val intent = customTab.intent as Intent
            // With no current activity, the intent needs FLAG_ACTIVITY_NEW_TASK so it can start
            // from the application context; if even that context is unavailable, only the fallback
            // is tried.
            var context: Context? = AppContexts.currentActivity()
            run tryCustomTab@{
                if (context == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context = AppContexts.applicationContext()
                    } catch (e: Exception) {
                        return@tryCustomTab
                    }
                }
                try {
                    intent.data = Uri.parse(url)
                    // Any exception from the custom tab launch, such as no handler, falls through
                    // to the fallback.
                    context!!.startActivity(intent, customTab.options as Bundle?)
                    return true
                } catch (e: Exception) {
                    // fall back to a plain browser intent below
                }
            }
            try {
                AppContexts.applicationContext().startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse(url))
                        .addCategory("android.intent.category.BROWSABLE")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
                opened = false
            }
            return opened
        }

        /**
         * Seconds as m:ss, or as h:mm:ss from one hour up. Example: 125 gives 2:05 and 3725 gives
         * 1:02:05.
         */
        @JvmStatic
        fun formatDuration(seconds: Int): String {
            return if (seconds >= 3600) {
                String.format("%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60)
            } else {
                String.format("%d:%02d", seconds / 60, seconds % 60)
            }
        }

        /**
         * Localized view count. From a million up it shows one decimal with a millions label, from
         * 10000 up whole thousands, and below that the plain count with the plural word chosen by
         * formatQuantity from its three forms. Example: 12345 shows 12 thousand.
         */
        @JvmStatic
        fun formatViewCount(count: Int): String {
            val str = when {
                count >= 1_000_000 -> LocalizedFormat.formatNumber(String.format(Locale.US, LocalizedFormat.format("%.1f млн"), *arrayOf<Any>(count.toDouble() / 1_000_000.0)))
                // Integer division truncates, so 19999 shows 19 thousand.
                count >= 10000 -> LocalizedFormat.format("%@ тыс.", count / 1000)
                else -> count.toString()
            }
            return if (count >= 10000) {
                str + LocalizedFormat.format(" просмотров")
            } else {
                AppUtils2.formatQuantity(count, "просмотр", "просмотра", "просмотров")
            }
        }

        /**
         * For each anchor, reads the first slot of its group and, if that slot holds a
         * StopTrigger, sets the trigger's owner. Slots of other types are left as they are.
         */
        @JvmStatic
        fun assignLayoutListener(stack: ValueStack, anchors: List<*>, owner: ScopeOwner) {
            if (anchors.isNotEmpty()) {
                var index = 0
                val size = anchors.size
                while (index < size) {
                    val group = stack.anchorIndex(anchors[index] as SlotAnchor)
                    val slot = stack.startOf(stack.groupAddress(group), stack.groups)
                    val groups = stack.groups
                    // A group owns slots up to where the next group's slots begin; a group with
                    // none yields the EMPTY sentinel, which is not a StopTrigger and is skipped.
                    val slotValue = if (slot < stack.endOf(stack.groupAddress(group + 1), groups)) {
                        stack.slots[stack.slotAt(slot)]
                    } else {
                        ComposerSentinels.EMPTY
                    }
                    val scope: StopTrigger? = slotValue as? StopTrigger
                    scope?.owner = owner
                    index++
                }
            }
        }

        /**
         * Remembers a state around a ClickableAction built from the host's view state and the
         * current density. It is rebuilt when the view state, owner context or density change, or
         * when nothing is remembered yet.
         */
        @JvmStatic
        fun rememberScope(composer: ComposeContext): ShimmerValue<*> {
            val viewState = ComposeSupport.currentHost(composer).viewState
            val ownerContext = ComposeSupport.currentHost(composer).ownerContext
            val density = composer.consume(CompositionLocals.LOCAL_DENSITY) as Density
            // The non-short-circuit or makes all three changed() calls every time, so each
            // composition records every input in the same order.
            val changed = composer.changed(viewState) or composer.changed(ownerContext) or composer.changed(density)
            var value = composer.rememberedValue()
            if (changed || value === ComposerSentinels.EMPTY) {
                value = StateFactory.create(ClickableAction(viewState, density))
                composer.updateRememberedValue(value)
            }
            return value as ShimmerValue<*>
        }

        /**
         * Restartable composable that remembers state and shows slot, styled by style and
         * modifier, inside ComposeSupport.wrapContent. For each parameter the dirty value gets one
         * bit if it changed (4, 32, 256 or 2048) or another if it did not (2, 16, 128 or 1024).
         */
        @JvmStatic
        fun BorderedContent(
            state: ContentState,
            modifier: UiModifier,
            style: ContentStyle,
            slot: ContentSlot,
            composer: ComposeContext,
            changedFlags: Int
        ) {
            composer.startRestartGroup(1055276397)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or changedFlags or
                (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changed(style)) 256 else 128) or
                (if (composer.changed(slot)) 2048 else 1024)
            // The body is skipped only when the masked bits equal 1170 = 2 + 16 + 128 + 1024,
            // meaning all four parameters report unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val remembered = Lazies.rememberState(state, composer)
                ComposeSupport.wrapContent(
                    ComposeSupport.rememberLambda(-933153643, ComposeLambdaImpl(style, modifier, slot, remembered, 1.toByte()), composer),
                    composer,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block calls this function again with the same arguments, so a
                // recomposition can rerun it alone.
                scope.block = ComposeScreenLambda(state, modifier, style, slot, changedFlags, 6.toByte())
            }
        }

        /**
         * Restartable composable that hosts a room view through ViewInterop and passes it
         * progress; bit 4 of defaultFlags means progress was omitted and counts as null.
         */
        @JvmStatic
        fun ProgressOverlay(
            room: ChatRoom,
            modifier: UiModifier,
            progress: Float?,
            composer: ComposeContext,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            composer.startRestartGroup(-657799757)
            val changed = (if (composer.changedInstance(room)) 4 else 2) or changedFlags
            val progressDefault = defaultFlags and 4
            val dirty = if (progressDefault != 0) {
                // With progress defaulted, both of its bits (0x180) are set, so the
                // progressChanged test below is false for it.
                changed or 0x180
            } else {
                changed or (if (composer.changed(progress)) 256 else 128)
            }
            val currentProgress: Float?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                currentProgress = if (progressDefault != 0) null else progress
                val roomChanged = ((dirty and 0xe) == 4) or composer.changedInstance(room)
                var factory = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // The view factory is rebuilt only for a new room or on the first composition;
                // otherwise the remembered one keeps the hosted view.
                if (roomChanged || factory === empty) {
                    factory = RoomViewFactory(room, 3.toByte())
                    composer.updateRememberedValue(factory)
                }
                val callback = factory as Callback
                // The updater lambda is recreated only when progress is flagged as changed (field
                // value 256), capturing the value the hosted view should show.
                val progressChanged = (dirty and 0x380) == 256
                var updater = composer.rememberedValue()
                if (progressChanged || updater === empty) {
                    updater = TaggedLambda(currentProgress, 17.toByte())
                    composer.updateRememberedValue(updater)
                }
                ViewInterop.hostView(callback, modifier, updater as Callback, composer, 48, 0)
            } else {
                composer.skipToGroupEnd()
                // On a skip, the caller's progress is kept so the restart block passes it on
                // unchanged.
                currentProgress = progress
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OverlayRecomposeLambda(room, modifier, currentProgress, changedFlags, defaultFlags)
            }
        }

        @JvmStatic
        fun conditionalModifier(modifier: UiModifier, enabled: Boolean, block: Thunk): UiModifier {
            // When enabled, the block is attached under KeyToken.INSTANCE by
            // ModifierFactory.withKey; when disabled, the modifier is returned as given.
            return if (!enabled) modifier else ModifierFactory.withKey(modifier, KeyToken.INSTANCE, ModifierBlock(block, 1.toByte()))
        }

        /**
         * Suspends across Main-pass pointer events until one has any of the 0x42 flag bits set and
         * every change passes PointerChecks.isActive, then returns that event's first change.
         */
        @JvmStatic
        suspend fun awaitFirstReady(scope: GestureScope): Any? {
            while (true) {
                val event = scope.awaitPointerEvent(EventPass.Main) as WaitState
                val flags = event.flags
                val changes = event.changes
                if ((flags and 0x42) != 0) {
                    var allActive = true
                    val size = changes.size
                    for (i in 0 until size) {
                        if (!PointerChecks.isActive(changes[i] as PointerChange)) {
                            allActive = false
                            break
                        }
                    }
                    if (allActive) {
                        return changes[0]
                    }
                }
            }
        }

        /**
         * Time since timestamp in words: an empty string for null, then just-now, minutes, hours,
         * yesterday, or a localized day-month-year date. Example: 7200 seconds ago gives 2 hours
         * ago.
         */
        @JvmStatic
        fun formatRelativeTime(timestamp: Long?): String {
            if (timestamp == null) return ""
            // A future timestamp gives negative seconds and lands in the under-60 case.
            val seconds = ((System.currentTimeMillis() - timestamp) / 1000).toInt()
            return when {
                seconds < 60 -> LocalizedFormat.format("только что")
                seconds < 3600 -> AppUtils2.formatQuantity(seconds / 60, "минуту", "минуты", "минут") + LocalizedFormat.format(" назад")
                seconds < 86400 -> AppUtils2.formatQuantity(seconds / 3600, "час", "часа", "часов") + LocalizedFormat.format(" назад")
                else -> {
                    val yesterday = Calendar.getInstance()
                    yesterday.add(Calendar.DAY_OF_YEAR, -1)
                    val date = Calendar.getInstance()
                    date.timeInMillis = timestamp
                    // Yesterday is checked only after 24 hours have passed, and it means the same
                    // calendar day as one day before now in the default time zone.
                    if (yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)) {
                        LocalizedFormat.format("вчера")
                    } else {
                        SimpleDateFormat(DateFormat.getBestDateTimePattern(AppLocale.current(), "dMMMMyyyy"), AppLocale.current()).format(Date(timestamp))
                    }
                }
            }
        }

        /**
         * Finds the emoji metadata in a font file: it walks the OpenType table directory to the
         * meta table, then its data maps to an emji or Emji entry. It returns a table positioned
         * at that entry's little-endian flatbuffer root. A missing meta table or emoji entry, or
         * more than 100 tables, fails through MiscUtils.fail.
         */
        @JvmStatic
        fun readMetadata(buffer: MappedByteBuffer): EmojiMetadataTable? {
            // duplicate shares the bytes but has its own position and order, so the caller's
            // buffer is not moved.
            val metadataBox = buffer.duplicate()
            metadataBox.order(ByteOrder.BIG_ENDIAN)
            (metadataBox as Buffer).position(metadataBox.position() + 4)
            val tableCount = metadataBox.short.toInt() and 0xFFFF
            if (tableCount <= 100) {
                (metadataBox as Buffer).position(metadataBox.position() + 6)
                var entryIndex = 0
                var tableIndex = 0
                var metaOffset: Long
                while (true) {
                    if (tableIndex >= tableCount) {
                        metaOffset = -1L
                        break
                    }
                    val tag = metadataBox.getInt()
                    (metadataBox as Buffer).position(metadataBox.position() + 4)
                    metaOffset = metadataBox.getInt().toLong() and 0xFFFFFFFFL
                    (metadataBox as Buffer).position(metadataBox.position() + 4)
                    if (ID_META == tag) {
                        break
                    }
                    tableIndex++
                }
                if (metaOffset != -1L) {
                    // Table offsets count from the start of the file, so this moves the position
                    // to metaOffset.
                    val skip = (metaOffset - metadataBox.position()).toInt()
                    (metadataBox as Buffer).position(metadataBox.position() + skip)
                    (metadataBox as Buffer).position(metadataBox.position() + 12)
                    val entryCount = metadataBox.getInt().toLong() and 0xFFFFFFFFL
                    while (entryIndex < entryCount) {
                        val tag = metadataBox.getInt()
                        val dataOffset = metadataBox.getInt().toLong() and 0xFFFFFFFFL
                        // Each data map's length is read and discarded; only its tag and offset
                        // are used.
                        metadataBox.getInt()
                        if (ID_EMJI_CAPITALIZED != tag && ID_EMJI != tag) {
                            entryIndex++
                            continue
                        }
                        (metadataBox as Buffer).position((dataOffset + metaOffset).toInt())
                        val table = EmojiMetadataTable()
                        // The emoji payload is a flatbuffer, which is little-endian, unlike the
                        // big-endian font tables.
                        metadataBox.order(ByteOrder.LITTLE_ENDIAN)
                        // The absolute getInt reads the root offset without moving the position,
                        // which still marks the payload start the offset is measured from.
                        val rootOffset = metadataBox.getInt(metadataBox.position())
                        val tablePosition = metadataBox.position() + rootOffset
                        table.buffer = metadataBox
                        table.position = tablePosition
                        // A flatbuffer table begins with a signed offset back to its vtable, which
                        // is subtracted to find the vtable start.
                        val vtableStart = tablePosition - metadataBox.getInt(tablePosition)
                        table.vtableStart = vtableStart
                        // The first 16-bit value of the vtable is its size in bytes.
                        table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                        return table
                    }
                }
                // Reached when the meta table is missing or none of its data maps has an emoji
                // tag.
                MiscUtils.fail("Cannot read metadata.")
                return null
            }
            MiscUtils.fail("Cannot read metadata.")
            return null
        }

        /**
         * Each tag is four ASCII bytes read as a big-endian Int and compared with the Int values
         * read from the font.
         */
        private const val ID_META = 0x6d657461 // 'meta'
        private const val ID_EMJI = 0x656d6a69 // 'emji'
        private const val ID_EMJI_CAPITALIZED = 0x456d6a69 // 'Emji'
    }

    /**
     * Subclasses build a Typeface from a font family resource entry in the given style, returning
     * null when they cannot.
     */
    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontFamilyFilesEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base version always throws, so only subclasses that override it may be called.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Subclasses build a Typeface from a font file resource id and path, returning null when they
     * cannot.
     */
    abstract fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String): Typeface?
}

/** A box in the modifier holding its content (the channel avatar's frame); shape is not drawn here. */
fun ChannelAvatar(modifier: Modifier, shape: Any?, content: ComposableLambdaImpl, composer: Composer, changed: Int, defaults: Int) {
    Layouts.start(composer, modifier, BoxMeasurePolicy.of(BiasAlignment.TOP_START, true))
    content.render(composer, 0)
    Layouts.end(composer)
}

/** A channel's row: its display name; a tap runs onClick. */
fun ChannelRow(channel: ChannelInfo, onClick: ContentLambda2, composer: Composer, changed: Int) {
    val row = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, channel.displayName, null, onClick, 14)
    ComposablesKt.BasicText(channel.displayName, AppTheme.textStyle(15f, 500), AppTheme.contentColor, row, 0f, 1, composer, 0, 16)
}

/** A section's heading: its label as one line of text in the modifier. */
fun SectionLabel(label: String, modifier: Modifier, composer: Composer, changed: Int) {
    ComposablesKt.BasicText(label, AppTheme.textStyle(13f, 600), AppTheme.contentColor, modifier as UiModifier, 0f, 1, composer, 0, 16)
}

/** Modifier.background(color): the node's area filled with the packed colour. */
fun withWidth(modifier: Modifier, color: Long): UiModifier = Backgrounds.background(modifier, color)

/** The value, which must be there: a null throws IllegalStateException. */
fun checkNotNull(value: Any?): Any = kotlin.checkNotNull(value)

/** alpha(modifier, alpha) under the name the ban sheet's button uses: the content drawn at that opacity. */
fun n(modifier: Modifier, alpha: Float): UiModifier = Effects.alpha(modifier, alpha)

/**
 * HeightInLines' height for a number of lines, from the bottoms of the first three lines of a probe
 * layout: -1 (no limit) when lines is the default, else the first line plus the mean line
 * height for each further line (0 for no lines).
 */
fun positionToIndex(firstLine: Float, secondLine: Float, thirdLine: Float, lines: Int, defaultLines: Int): Int {
    if (lines == defaultLines) return -1
    if (lines <= 0) return 0
    // The mean line height comes from the bottoms of the first and third lines. Example: bottoms
    // 20, 40 and 60 give 20 per line, so 3 lines give 20 + 20 * 2 = 60.
    val lineHeight = (thirdLine - firstLine) / 2f
    return kotlin.math.round(firstLine + lineHeight * (lines - 1)).toInt()
}
