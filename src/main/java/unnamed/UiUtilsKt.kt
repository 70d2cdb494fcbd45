/*
 * Top-level helpers for a Compose-based UI. They cover pointer-gesture handlers that drive
 * selection callbacks, one-dimensional focus search over modifier node trees, and gradient parsing
 * and stop expansion from JSON, plus small array, matrix, color and geometry helpers and
 * composables that show a channel's links. The focus functions call each other recursively.
 * isFocusedBranchContains and searchFocusCandidates read a node's focus state and hand off to
 * searchChildrenForFocus, searchChildrenForFocusForward or tryFocusSearch, and those come back
 * into the first two for each candidate. The gesture functions follow one pattern: call a start
 * method on the token, run scope.drag, consume every unconsumed release when drag returns true,
 * then report the end to the token. The composables build each layout node in a fixed order: open
 * a replaceable group, create or reuse the node, set measure policy, locals, key hash and
 * modifier, emit children, close the group, then register a restart block.
 */
@file:JvmName("UiUtilsKt")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import android.graphics.Rect
import android.graphics.RectF
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Pairs with floatValueOf, which returns null when parent data isn't a FloatValue. A missing
 * holder reads as 0f here, so a stored zero and no holder look the same to callers.
 */
fun floatOrZero(holder: FloatValue?): Float = holder?.value ?: 0f

/**
 * Returns true at the first ImageSpan whose range SpanUtils.overlaps reports as overlapping the
 * whole text, 0 until its length. A null span list or no match gives false. Every element is cast
 * to SpanRange, so a list holding anything else throws ClassCastException.
 */
fun containsImageSpan(text: AnnotatedString): Boolean {
    val textLength = text.text.length
    val list = text.spans
    if (list != null) {
        val size = list.size
        var i = 0
        while (i < size) {
            val detail = list[i] as SpanRange
            if (detail.span is ImageSpan && SpanUtils.overlaps(0, textLength, detail.start, detail.end)) {
                return true
            }
            i++
        }
    }
    return false
}

/**
 * Maps each single-bit flag from 1 to 512 onto its bit position: 1 gives 0, 64 gives 6 and 512
 * gives 9. Zero, negatives, combined flags such as 3 and values above 512 log an error through
 * Log2 and return 0. That is the same index as type 1, so callers can't detect bad input from the
 * result.
 */
fun typeToIndex(type: Int): Int = when (type) {
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    512 -> 9
    else -> {
        Log2.error(MathUtils.format("type needs to be >= FIRST and <= LAST, type=", type))
        0
    }
}

/**
 * Reads a 5-bit field starting at bit pos, giving 0..31. Example: value 352 (binary 1_0110_0000)
 * with pos 5 shifts to 11, and masking keeps 11. shr is arithmetic, so for a negative value and a
 * large pos the field fills from the sign bits.
 */
fun extractBits(value: Int, pos: Int): Int = (value shr pos) and 0x1f

/**
 * Returns a new array two slots longer, with fact at index and meaning at index + 1. The two
 * ArrayUtils copies place the old entries around the gap. The pair is written after the copies, so
 * it overwrites whatever they left in those two slots. index must lie within 0..array.size, and
 * the input array is not written to.
 */
fun insertPair(
    array: Array<Any?>, index: Int, fact: Any?, meaning: Any?
): Array<Any?> {
    val res = arrayOfNulls<Any>(array.size + 2)
    ArrayUtils.copyRange(0, index, 6, array, res)
    ArrayUtils.copyRangeAt(index + 2, index, array.size, array, res)

    res[index] = fact
    res[index + 1] = meaning

    return res
}

/**
 * Inverts a 4x4 matrix of 16 floats by cofactor expansion. v0..v5 are the 2x2 determinants built
 * from elements 0..7, and v6..v11 are those from elements 8..15. The determinant is a signed sum
 * of products of complementary pairs, and each output entry is a cofactor combination scaled by
 * 1/det. Returns false and leaves inv untouched when either array holds fewer than 16 values or
 * det is exactly 0. All inputs are read into locals before any write, so inv may be the same array
 * as m.
 */
fun invertMatrix4x4(m: FloatArray, inv: FloatArray): Boolean {
    if (m.size < 16 || inv.size < 16) {
        return false
    }
    val m0 = m[0]
    val m1 = m[1]
    val m2 = m[2]
    val m3 = m[3]
    val m4 = m[4]
    val m5 = m[5]
    val m6 = m[6]
    val m7 = m[7]
    val m8 = m[8]
    val m9 = m[9]
    val m10 = m[10]
    val m11 = m[11]
    val m12 = m[12]
    val m13 = m[13]
    val m14 = m[14]
    val m15 = m[15]

    val v0 = m0 * m5 - m1 * m4
    val v1 = m0 * m6 - m2 * m4
    val v2 = m0 * m7 - m3 * m4
    val v3 = m1 * m6 - m2 * m5
    val v4 = m1 * m7 - m3 * m5
    val v5 = m2 * m7 - m3 * m6

    val v6 = m8 * m13 - m9 * m12
    val v7 = m8 * m14 - m10 * m12
    val v8 = m8 * m15 - m11 * m12
    val v9 = m9 * m14 - m10 * m13
    val v10 = m9 * m15 - m11 * m13
    val v11 = m10 * m15 - m11 * m14

    // Each product pairs an upper minor with the lower minor built from the other two positions in
    // each group of four. For example, v0 (positions 0 and 1) pairs with v11 (positions 2 and 3).
    // For the identity matrix only v0 and v11 are nonzero, so det = 1.
    val det = v5 * v6 + (v3 * v8 + (v2 * v9 + (v0 * v11 - v1 * v10)) - v4 * v7)

    // Exact comparison: only a determinant of exactly zero is rejected, and nearly singular input
    // still inverts with very large entries.
    if (det != 0f) {
        val invDet = 1f / det
        inv[0] = (m7 * v9 + (m5 * v11 - m6 * v10)) * invDet
        inv[1] = (m2 * v10 + -m1 * v11 - m3 * v9) * invDet
        inv[2] = (m15 * v3 + (m13 * v5 - m14 * v4)) * invDet
        inv[3] = (m10 * v4 + -m9 * v5 - m11 * v3) * invDet
        // negM4 is shared by inv[4] and inv[12], and negM12 by inv[6] and inv[14].
        val negM4 = -m4
        inv[4] = (m6 * v8 + negM4 * v11 - m7 * v7) * invDet
        inv[5] = (m3 * v7 + (v11 * m0 - m2 * v8)) * invDet
        val negM12 = -m12
        inv[6] = (m14 * v2 + negM12 * v5 - m15 * v1) * invDet
        inv[7] = (m11 * v1 + (v5 * m8 - m10 * v2)) * invDet
        inv[8] = (m7 * v6 + (m4 * v10 - m5 * v8)) * invDet
        inv[9] = (v8 * m1 + -m0 * v10 - m3 * v6) * invDet
        inv[10] = (m15 * v0 + (m12 * v4 - m13 * v2)) * invDet
        inv[11] = (v2 * m9 + -m8 * v4 - m11 * v0) * invDet
        inv[12] = (m5 * v7 + negM4 * v9 - m6 * v6) * invDet
        inv[13] = (m2 * v6 + (m0 * v9 - m1 * v7)) * invDet
        inv[14] = (m13 * v1 + negM12 * v3 - m14 * v0) * invDet
        inv[15] = (m10 * v0 + (m8 * v3 - m9 * v1)) * invDet
    }

    return det != 0f
}

/**
 * Decides whether a pointer sample lies outside a box, with an extra margin only for samples whose
 * type is 1. All three Longs pack two 32-bit halves, high half first. position and touchPadding
 * hold float bits for x and y; size holds ints for width and height. For any other type the factor
 * is 0, so the box is exactly 0..width by 0..height. Example: type 1, padding 10 by 10, size 100
 * by 50: x = 105 counts as inside because 105 <= 110, but the same sample with type 2 is outside.
 */
fun isOutsideBounds(
    event: Sample, size: Long, touchPadding: Long
): Boolean {
    val multiplier = if (event.type == 1) 1 else 0
    val position = event.position
    val eventX = Float.fromBits((position shr 32).toInt())
    val eventY = Float.fromBits(position.toInt())
    val paddingX = Float.fromBits((touchPadding shr 32).toInt())
    val factor = multiplier.toFloat()

    val slopX = paddingX * factor
    val slopY = Float.fromBits(touchPadding.toInt()) * factor

    // All four comparisons use non-short-circuit or, so each one runs. A NaN coordinate makes
    // every comparison false, so such a sample counts as inside.
    return (eventX < -slopX) or (eventX > (size shr 32).toInt() + slopX) or (eventY < -slopY) or
            (eventY > size.toInt() + slopY)
}

/**
 * Runs one selection gesture from the down in policy.changes. When bit 1 of policy.state is set,
 * it extends an existing selection: token.onExtend decides whether to continue, the down is
 * consumed, and drag feeds ExtendDragCallback. Otherwise sink.count picks the adjustment, and
 * token.onStart gates a SearchFilter drag. token.onDone runs in finally, so it fires after a
 * finished drag, an exception or cancellation. It does not fire when onExtend or onStart return
 * false, because those returns happen before the try.
 */
suspend fun processSuspended(
    scope: TimedSuspendScope,
    token: WatchFilter,
    sink: ItemAdapterList,
    policy: Snapshot
) {
    // Only the first change is used: its id names the pointer that drag follows, and its position
    // goes to the token.
    val steps = policy.changes[0] as Sample
    val isSuspended = (policy.state and 1) != 0
    if (isSuspended) {
        if (!token.onExtend(steps.position)) {
            return
        }
        try {
            // Marks the down consumed before dragging; the start path below does not do this.
            steps.consume()
            val consumeUp = scope.drag(steps.id, ExtendDragCallback(token, 2.toByte()))
            // When drag returns true, every change in the latest event that went from pressed to
            // released without being consumed is marked consumed.
            if (consumeUp) {
                val changes = scope.node.currentEvent.changes
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index] as Sample
                    if (isPressedNotConsumed(change)) {
                        change.consume()
                    }
                }
            }
        } finally {
            token.onDone()
        }
    } else {
        val count = sink.count
        // Example: count 2 gives adjustWord. Any count other than 1 or 2, including 0, gives
        // adjustParagraph.
        val result = when (count) {
            1 -> SharedRefs.adjustNone
            2 -> SharedRefs.adjustWord
            else -> SharedRefs.adjustParagraph
        }

        // A false from onStart ends the gesture before the try, so onDone is not called for it.
        if (!token.onStart(steps.position, result, count)) return

        try {
            // This flag is shared with SearchFilter. It starts true for word and paragraph
            // adjustment and false for adjustNone. Releases are consumed below only if it is true
            // when drag returns.
            val dragConsumed = Flag()
            dragConsumed.value = result != SharedRefs.adjustNone

            val consumeUp = scope.drag(steps.id, SearchFilter(token, result, dragConsumed, 20.toByte()))

            if (consumeUp && dragConsumed.value) {
                val changes = scope.node.currentEvent.changes
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index] as Sample
                    if (isPressedNotConsumed(change)) {
                        change.consume()
                    }
                }
            }
        } finally {
            token.onDone()
        }
    }
}

/**
 * Returns one shared ChatMessage per lowercase handle from ChatMessage.cache, creating and storing
 * it on first use. Lowercasing with Locale.ROOT keeps the key independent of the device locale, so
 * "Name" and "NAME" resolve to the same instance. This function never removes entries, so the
 * cache gains one per distinct handle.
 */
fun createIdentityHolder(input: String): ChatMessage {
    val handle = input.lowercase(Locale.ROOT)
    val cache = ChatMessage.cache
    var cached = cache[handle]
    if (cached == null) {
        cached = ChatMessage(handle)
        cache[handle] = cached
    }
    return cached as ChatMessage
}

/**
 * Blends one 8-bit channel, at bit offset shift, between two packed colors: blend 0 keeps rgb's
 * channel and blend 1 takes textColor's. The sum is truncated toward zero and clamped to 0..255,
 * which matters when blend lies outside 0..1. Example: shift 16, channels 200 and 100, blend 0.25
 * gives 200*0.75 + 0.25*100 = 175. ushr keeps the top channel non-negative when the sign bit is
 * set.
 */
fun interpolateChannel(blend: Float, rgb: Int, textColor: Int, shift: Int): Int {
    val oldVal = (rgb.ushr(shift).and(0xFF)) * (1.0f - blend)
    val newVal = blend * (textColor.ushr(shift).and(0xFF))
    val sum = (newVal + oldVal).toInt()

    return Clamp.clampInt(sum, 0, 0xFF)
}

/**
 * Parses "major.minor.patch" with an optional "-suffix" into a Version. Null or blank text, or any
 * text that matches() rejects as a whole, returns null. Minor and patch are required, so "1.2"
 * gives null, while "2.10.3-beta" gives 2, 10, 3 and "beta". A numeric part too large for Int
 * makes Integer.parseInt throw NumberFormatException rather than return null.
 */
fun parseVersion(text: String?): Version? {
    if (text == null || text.isBlank()) {
        return null
    }

    val pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
    val matcher: Matcher = pattern.matcher(text)
    if (matcher.matches()) {
        val groupMajor = matcher.group(1) ?: return null
        val major = Integer.parseInt(groupMajor)
        val groupMinor = matcher.group(2) ?: return null
        val minor = Integer.parseInt(groupMinor)
        val groupPatch = matcher.group(3) ?: return null
        val patch = Integer.parseInt(groupPatch)
        // Group 4 is null when no suffix was given, and the build then becomes the empty string.
        val groupBuild = matcher.group(4) ?: ""

        return Version(major, minor, patch, Objects.requireNonNull(groupBuild))
    }
    return null
}

/**
 * Backward search over the focus children of currentNode. It gathers the nearest focus nodes below
 * it and sorts them with NodeOrder.COMPARATOR. It then tries them from last to first and returns
 * true as soon as one is focusable and isFocusedBranchContains succeeds on it. Focus nodes deeper
 * than the first one on each path are not gathered here; the recursion through
 * isFocusedBranchContains reaches them. Check.fail runs when the node is detached.
 */
@Suppress("UNCHECKED_CAST")
fun searchChildrenForFocus(
    currentNode: FocusNode,
    onFound: SearchFilter
): Boolean {
    // The array grows by doubling as focus nodes are found; only the first focusableChildCount
    // slots are meaningful.
    var focusableChildren = arrayOfNulls<Any>(16)
    if (!currentNode.node.isAttached) {
        Check.fail("visitChildren called on an unattached node")
    }
    // Walk the child nodes and collect every focus node, expanding delegating nodes (kind 0x400 is focus).
    val stack = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
    val self = currentNode.node
    val firstChild = self.child
    // With no self.child the walk starts from what NodeUtils.addChildrenOf pushes for self;
    // otherwise it starts from self.child.
    if (firstChild == null) {
        NodeUtils.addChildrenOf(stack, self)
    } else {
        stack.add(firstChild)
    }
    var focusableChildCount = 0
    while (true) {
        var size = stack.size
        if (size == 0) {
            break
        }
        size--
        val popped = stack.removeAt(size) as Node
        // No node from here onward carries the focus kind, so the walk skips to what
        // NodeUtils.addChildrenOf pushes for this node.
        if ((popped.aggregateChildKindSet and 0x400) == 0) {
            NodeUtils.addChildrenOf(stack, popped)
            continue
        }
        var current: Node? = popped
        while (current != null) {
            // This is the first node on the chain with the focus bit. Everything below it is left
            // to the recursive searches, which is why the loop breaks after handling it.
            if ((current.kindSet and 0x400) != 0) {
                var branches: NodeVector? = null
                while (current != null) {
                    if (current is FocusNode) {
                        val next = focusableChildCount + 1
                        if (focusableChildren.size < next) {
                            val length = focusableChildren.size
                            val grown = arrayOfNulls<Any>(Math.max(next, length shl 1))
                            System.arraycopy(focusableChildren, 0, grown, 0, length)
                            focusableChildren = grown
                        }
                        focusableChildren[focusableChildCount] = current
                        focusableChildCount = next
                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                matches++
                                if (matches == 1) {
                                    current = delegate
                                } else {
                                    if (branches == null) {
                                        branches = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
                                    }
                                    if (current != null) {
                                        branches.add(current)
                                        current = null
                                    }
                                    branches.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue
                        }
                    }
                    // Takes the next pending branch. Null means none remain, which ends this
                    // chain.
                    current = NodeUtils.popOrNull(branches)
                }
                break
            }
            current = current.child
        }
    }

    Arrays.sort(focusableChildren, 0, focusableChildCount, NodeOrder.COMPARATOR as Comparator<Any?>)

    // Walks from the highest index down; with no focus children i starts at -1 and the loop does
    // not run.
    var i = focusableChildCount - 1
    if (i < focusableChildren.size) {
        while (i >= 0) {
            val child = focusableChildren[i] as FocusNode
            if (FocusUtils.isFocusable(child) && isFocusedBranchContains(child, onFound)) {
                return true
            }
            i--
        }
    }
    return false
}

/**
 * Forward counterpart of searchChildrenForFocus. It gathers and sorts focus children by the same
 * rules, then tries them from first to last and hands each focusable one to searchFocusCandidates.
 * The first success returns true; an empty or fully failing list returns false. Both functions
 * have to keep the same collection rules, or forward and backward searches would see different
 * children.
 */
@Suppress("UNCHECKED_CAST")
fun searchChildrenForFocusForward(
    currentNode: FocusNode,
    onFound: SearchFilter
): Boolean {
    var focusableChildren = arrayOfNulls<Any>(16)
    if (!currentNode.node.isAttached) {
        Check.fail("visitChildren called on an unattached node")
    }
    // Walk the child nodes and collect every focus node, expanding delegating nodes (kind 0x400 is focus).
    val stack = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
    val self = currentNode.node
    val firstChild = self.child
    if (firstChild == null) {
        NodeUtils.addChildrenOf(stack, self)
    } else {
        stack.add(firstChild)
    }
    var focusableChildCount = 0
    while (true) {
        var size = stack.size
        if (size == 0) {
            break
        }
        size--
        val popped = stack.removeAt(size) as Node
        if ((popped.aggregateChildKindSet and 0x400) == 0) {
            NodeUtils.addChildrenOf(stack, popped)
            continue
        }
        var current: Node? = popped
        while (current != null) {
            if ((current.kindSet and 0x400) != 0) {
                var branches: NodeVector? = null
                while (current != null) {
                    // Same collection and delegate expansion as in searchChildrenForFocus.
                    if (current is FocusNode) {
                        val next = focusableChildCount + 1
                        if (focusableChildren.size < next) {
                            val length = focusableChildren.size
                            val grown = arrayOfNulls<Any>(Math.max(next, length shl 1))
                            System.arraycopy(focusableChildren, 0, grown, 0, length)
                            focusableChildren = grown
                        }
                        focusableChildren[focusableChildCount] = current
                        focusableChildCount = next
                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                matches++
                                if (matches == 1) {
                                    current = delegate
                                } else {
                                    if (branches == null) {
                                        branches = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
                                    }
                                    if (current != null) {
                                        branches.add(current)
                                        current = null
                                    }
                                    branches.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue
                        }
                    }
                    current = NodeUtils.popOrNull(branches)
                }
                break
            }
            current = current.child
        }
    }

    Arrays.sort(focusableChildren, 0, focusableChildCount, NodeOrder.COMPARATOR as Comparator<Any?>)

    // Ascending order, mirroring the descending loop of the backward variant.
    for (i in 0 until focusableChildCount) {
        val child = focusableChildren[i] as FocusNode
        if (FocusUtils.isFocusable(child) && searchFocusCandidates(child, onFound)) {
            return true
        }
    }
    return false
}

/**
 * Returns the packed offset change.position minus previousPosition, or 0L when the change is
 * consumed and ignoreConsumed is false. The subtraction runs before the consumed check, and its
 * result is dropped in that case.
 */
fun positionDelta(change: Sample, ignoreConsumed: Boolean): Long {
    val previous = change.previousPosition
    val delta = OffsetMath.minus(change.position, previous)
    if (!ignoreConsumed && change.isConsumed) {
        return 0L
    }
    return delta
}

/** positionDelta under the name a drag's callbacks call it by (ActionDispatcher2). */
fun getOffsetOrZero(change: Sample, ignoreConsumed: Boolean): Long = positionDelta(change, ignoreConsumed)

/**
 * Reads an inclusive start_pos/end_pos pair and passes Clamp.until an exclusive end. Start 3 and
 * end 5 become until(3, 6), and end equal to start gives until(start, start + 1). Either key
 * missing, or end before start, returns null.
 */
fun parseRange(obj: JSONObject): IndexRange? {
    val start = JsonUtils.intOrNull("start_pos", obj)
    if (start != null) {
        val startPos: Int = start
        val end = JsonUtils.intOrNull("end_pos", obj)
        if (end != null) {
            var endPos: Int = end
            if (endPos >= startPos) {
                endPos++
                return Clamp.until(startPos, endPos)
            }
        }
    }
    return null
}

/**
 * Drops the entries at index and index + 1 into a new array two shorter. The array needs at least
 * two elements, or arrayOfNulls throws NegativeArraySizeException. The input array is not written
 * to.
 */
fun removePairAt(index: Int, array: Array<Any?>): Array<Any?> {
    val res = arrayOfNulls<Any>(array.size - 2)
    ArrayUtils.copyRange(0, index, 6, array, res)
    ArrayUtils.copyRangeAt(index, index + 2, array.size, array, res)
    return res
}

/**
 * Single-slot form of removePairAt. An empty array makes the size -1 and throws
 * NegativeArraySizeException.
 */
fun removeAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
    val res = arrayOfNulls<Any>(array.size - 1)
    ArrayUtils.copyRange(0, index, 6, array, res)
    ArrayUtils.copyRangeAt(index, index + 1, array.size, array, res)
    return res
}

/**
 * Turns pair-like stops (first is a position, second a color) into parallel position and color
 * lists. With a period above 0.0001 and at least two stops, the list is tiled: copy n shifts every
 * position by n * period. The copies run from one before floor(-offset/period) up to ceil((1 -
 * offset)/period) + 1. The result starts at 0 and ends at 1 with colors from colorAt, keeping only
 * tiled positions strictly between. Otherwise, including a single stop or a tiny period, positions
 * and colors are split out in input order.
 */
fun expandRepeatingStops(list: ArrayList<*>, offset: Float, period: Float): Pair2 {
    var index = 0
    if (!(period <= 0.0001f) && list.size >= 2) {
        val expanded = ArrayList<Any?>()
        // Example: offset 0 and period 0.5 give firstRepeat 0, so repeat starts at -1. lastRepeat
        // is then max(-1, min(399, 2 + 1)) = 3, five copies in all.
        val firstRepeat = Math.floor(((0.0f - offset) / period).toDouble()).toFloat().toInt()
        var repeat = firstRepeat - 1
        // The max keeps lastRepeat at least repeat, so the loop runs at least once. The min limits
        // the loop to 401 copies for tiny periods.
        val lastRepeat = Math.max(
            repeat,
            Math.min(firstRepeat + 399, Math.ceil(((1.0f - offset) / period).toDouble()).toFloat().toInt() + 1)
        )
        if (repeat <= lastRepeat) {
            while (true) {
                val size = list.size
                var stopIndex = 0
                while (stopIndex < size) {
                    val item = list[stopIndex]
                    stopIndex++
                    val stop = item as HttpResponse
                    val position = (stop.first as Number).toFloat()
                    val color = (stop.second as Number).toInt()
                    expanded.add(Pair2(repeat * period + position, color))
                }
                if (repeat == lastRepeat) {
                    break
                }
                repeat++
            }
        }
        if (expanded.size > 1) {
            // Sorting uses ComparatorLambda(7) and is done only for two or more entries.
            Lists.sortWith(ComparatorLambda(7.toByte()), expanded)
        }
        // Position 0 comes first, with the color colorAt computes for it from the tiled entries.
        val positions = KtUtils.mutableListOfArray(arrayOf<Float>(0.0f))
        val colors = KtUtils.mutableListOfArray(arrayOf<Int>(colorAt(expanded, 0.0f)))
        val iterator = expanded.iterator()
        while (iterator.hasNext()) {
            val stop = iterator.next() as HttpResponse
            val position = (stop.first as Number).toFloat()
            val color = (stop.second as Number).toInt()
            // Exact 0 and 1 are excluded here because they are added explicitly at the two ends.
            if (position > 0.0f && position < 1.0f) {
                positions.add(position)
                colors.add(color)
            }
        }
        positions.add(1.0f)
        colors.add(colorAt(expanded, 1.0f))
        return Pair2(positions, colors)
    }
    // Untiled path: positions and colors keep the input order and length.
    val positions = ArrayList<Any?>(CollectionUtils.sizeOrDefault(list, 10))
    val size = list.size
    var positionIndex = 0
    while (positionIndex < size) {
        val item = list[positionIndex]
        positionIndex++
        positions.add(((item as HttpResponse).first as Number).toFloat())
    }
    val colors = ArrayList<Any?>(CollectionUtils.sizeOrDefault(list, 10))
    val colorCount = list.size
    while (index < colorCount) {
        val item = list[index]
        index++
        colors.add(((item as HttpResponse).second as Number).toInt())
    }
    return Pair2(positions, colors)
}

/**
 * Finds the first entry whose position is at or after the target, then interpolates from the entry
 * before it, one channel at a time. When the search ends at index 0 or finds nothing, the last
 * entry's color is returned, or 0 for an empty list. The scan relies on ascending positions.
 * Example: entries at 0.2 and 0.6 with target 0.3 give fraction 0.1 / 0.4 = 0.25.
 */
fun colorAt(list: ArrayList<*>, position: Float): Int {
    val size = list.size
    var index = 0
    var cursor = 0
    while (true) {
        if (cursor >= size) {
            // -1 marks that no entry lies at or after position; it takes the same branch as index
            // 0 below.
            index = -1
            break
        }
        val item = list[cursor]
        cursor++
        if (((item as HttpResponse).first as Number).toFloat() >= position) {
            break
        }
        index++
    }
    if (index <= 0) {
        val edge = ListUtils.lastOrNull(list) as HttpResponse?
        if (edge != null) {
            return (edge.second as Number).toInt()
        }
        return 0
    }
    val before = list[index - 1] as HttpResponse
    val beforePosition = before.first
    val after = list[index] as HttpResponse
    val afterPosition = after.first as Number
    val afterValue = afterPosition.toFloat()
    val beforeNumber = beforePosition as Number
    val span = afterValue - beforeNumber.toFloat()
    var fraction = 0.0f
    // Two entries at the same position give span 0, so fraction stays 0 and the earlier entry's
    // color is used.
    if (span > 0.0f) {
        fraction = (position - beforeNumber.toFloat()) / (afterPosition.toFloat() - beforeNumber.toFloat())
    }
    val fromColor = (before.second as Number).toInt()
    val toColor = (after.second as Number).toInt()
    // Each 8-bit channel, from bit 24 down to bit 0, is blended separately by
    // ColorMath.blendChannel and then reassembled.
    return (ColorMath.blendChannel(fraction, fromColor, toColor, 24) shl 24) or
            (ColorMath.blendChannel(fraction, fromColor, toColor, 16) shl 16) or
            (ColorMath.blendChannel(fraction, fromColor, toColor, 8) shl 8) or
            ColorMath.blendChannel(fraction, fromColor, toColor, 0)
}

/**
 * Nulls array slots from from (inclusive) to to (exclusive). from >= to does nothing; an index
 * outside the array throws ArrayIndexOutOfBoundsException.
 */
fun clearArrayRange(array: Array<Any?>, from: Int, to: Int) {
    var index = from
    while (index < to) {
        array[index] = null
        index++
    }
}

/**
 * Searches the siblings of focused in one direction under node, which must be in state
 * ActiveParent; otherwise it warns and returns false. Children are gathered and sorted as in
 * searchChildrenForFocus. Direction 1 tries the children after focused with searchFocusCandidates.
 * Direction 2 tries the children before focused, nearest first, with isFocusedBranchContains. Any
 * other direction warns and returns false. If the backward pass finds nothing and node canFocus,
 * node itself goes to onFound only when some ancestor modifier node is a focus node.
 */
@Suppress("UNCHECKED_CAST")
fun searchFocusInDirection(
    node: FocusNode, focused: FocusNode, direction: Int, onFound: SearchFilter
): Boolean {
    if (node.focusState() == FocusState.ActiveParent) {
        var children = arrayOfNulls<Any>(16)
        if (!node.node.isAttached) {
            Check.fail("visitChildren called on an unattached node")
        }
        // Walk the child nodes and collect every focus node, expanding delegating nodes (kind 0x400 is focus).
        val stack = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
        val self = node.node
        val firstChild = self.child
        if (firstChild == null) {
            NodeUtils.addChildrenOf(stack, self)
        } else {
            stack.add(firstChild)
        }
        var count = 0
        while (true) {
            var size = stack.size
            if (size == 0) {
                break
            }
            size--
            val popped = stack.removeAt(size) as Node
            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                NodeUtils.addChildrenOf(stack, popped)
                continue
            }
            var current: Node? = popped
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var branches: NodeVector? = null
                    while (current != null) {
                        if (current is FocusNode) {
                            val next = count + 1
                            if (children.size < next) {
                                val length = children.size
                                val grown = arrayOfNulls<Any>(Math.max(next, length shl 1))
                                System.arraycopy(children, 0, grown, 0, length)
                                children = grown
                            }
                            children[count] = current
                            count = next
                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        current = NodeUtils.popOrNull(branches)
                    }
                    break
                }
                current = current.child
            }
        }
        Arrays.sort(children, 0, count, NodeOrder.COMPARATOR as Comparator<Any?>)
        // Every direction except 1 enters here; only 2 gets past the inner check.
        if (direction != 1) {
            if (direction != 2) {
                Log2.warn("This function should only be used for 1-D focus search")
                return false
            }
            val range = Clamp.until(0, count)
            val first = range.first
            var last = range.last
            // The first <= last check skips the loop when the range is empty.
            if (first <= last) {
                var passedFocused = false
                while (true) {
                    // Candidates are tested only once focused has been passed. Children at higher
                    // indices than focused, and focused itself, are never tried in this direction.
                    if (passedFocused) {
                        val candidate = children[last] as FocusNode
                        if (FocusUtils.isFocusable(candidate) && isFocusedBranchContains(candidate, onFound)) {
                            return true
                        }
                    }
                    // IconKit.areEqual decides whether this child is focused. If focused is not
                    // among the children, no candidate is tried.
                    if (IconKit.areEqual(children[last], focused)) {
                        passedFocused = true
                    }
                    if (last == first) {
                        break
                    }
                    last--
                }
            }
        } else {
            val range = Clamp.until(0, count)
            var first = range.first
            val last = range.last
            if (first <= last) {
                var passedFocused = false
                while (true) {
                    // Mirrors the backward loop: only children after focused in sorted order are
                    // tried.
                    if (passedFocused) {
                        val candidate = children[first] as FocusNode
                        if (FocusUtils.isFocusable(candidate) && searchFocusCandidates(candidate, onFound)) {
                            return true
                        }
                    }
                    if (IconKit.areEqual(children[first], focused)) {
                        passedFocused = true
                    }
                    if (first == last) {
                        break
                    }
                    first++
                }
            }
        }
        // The backward search falls back to node itself, since in backward order a parent comes
        // after its children.
        if (direction != 1 && node.properties().canFocus) {
            if (!node.node.isAttached) {
                Check.fail("visitAncestors called on an unattached node")
            }
            // Look for a focus node among the ancestors.
            var found: Node? = null
            // The walk starts at the modifier node above node.node and climbs within the current
            // layout node. It then moves to each parent layout node's tail. A chain whose head has
            // no focus kind in aggregateChildKindSet is not walked.
            var parent = node.node.parent
            var layoutNode: TreeNode? = NodeUtils.requireLayoutNode(node)
            ancestors@ while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                    while (parent != null) {
                        if ((parent.kindSet and 0x400) != 0) {
                            var candidate: Node? = parent
                            var branches: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is FocusNode) {
                                    // The first ancestor focus node ends the walk, whether reached
                                    // directly or through a delegating node's delegates. Only
                                    // found != null is checked afterwards.
                                    found = candidate
                                    break@ancestors
                                }
                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                    var delegate = candidate.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            matches++
                                            if (matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (branches == null) {
                                                    branches = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
                                                }
                                                if (candidate != null) {
                                                    branches.add(candidate)
                                                    candidate = null
                                                }
                                                branches.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(branches)
                            }
                        }
                        parent = parent.parent
                    }
                }
                layoutNode = layoutNode.parent
                if (layoutNode != null) {
                    val chain: NodeChain? = layoutNode.nodes
                    if (chain != null) {
                        parent = chain.tail as TailNode
                        continue
                    }
                }
                parent = null
            }
            if (found != null) {
                // onFound receives node itself, not the ancestor that was found.
                return onFound.invoke(node) as Boolean
            }
            return false
        }
        return false
    }
    Log2.warn("This function should only be used within a parent that has focus.")
    return false
}

/**
 * Wraps codeBlock in a FlowProducer with null as its second argument and returns it inside a
 * ChannelFlowAdapter tagged with byte 2.
 */
fun createContinuationTarget(
    codeBlock: ContentLambda2
): ChannelFlowAdapter {
    val producer = FlowProducer(codeBlock, null)
    return ChannelFlowAdapter(producer, 2.toByte())
}

/**
 * Starts a block for collector and converts its outcome. COROUTINE_SUSPENDED passes straight
 * through; any other result is offered to collector.makeCompleting. A FailureResult from that is
 * thrown. The exception is when isScoped is false and the cause is an ActorCancellation owned by
 * this same collector: then the block's own result is returned, or its failure rethrown. A plain
 * value is unwrapped with ModifierOps.unboxState, and COMPLETING_WAITING is reported as
 * COROUTINE_SUSPENDED.
 */
fun collectSuspending(
    collector: CoroutineScope2,
    isScoped: Boolean,
    producerContext: CoroutineScope2,
    continuation: SuspendFunction?
): Any? {
    var result: Any?
    try {
        result = if (continuation == null) {
            ContinuationUtils.startWrapped(continuation, producerContext, collector)
        } else {
            continuation.invoke(producerContext, collector)
        }
    } catch (e: UndispatchedException) {
        val cause = e.wrapped
        collector.resumeWithFailure(FailureResult(cause, false))
        throw cause
    } catch (e: Throwable) {
        // Any other throwable becomes a FailureResult and goes through makeCompleting like a
        // normal result.
        result = FailureResult(e, false)
    }
    if (result !== SuspendState.COROUTINE_SUSPENDED) {
        val processed = collector.makeCompleting(result)
        if (processed !== ModifierOps.COMPLETING_WAITING) {
            // afterCompleting runs before the failure checks, so it happens for both failed and
            // successful outcomes.
            collector.afterCompleting()
            if (processed is FailureResult) {
                if (!isScoped) {
                    val cause = processed.cause
                    if (cause is ActorCancellation && cause.owner === collector) {
                        if (result is FailureResult) throw result.cause
                        return result
                    }
                }
                throw processed.cause
            }
            result = ModifierOps.unboxState(processed)
            return result
        }
    }
    return SuspendState.COROUTINE_SUSPENDED
}

/**
 * Renders length elements starting at array[chunkSize] as "[a, b, c]". An element that is the
 * collection itself prints as "(this Collection)" rather than recursing into its own toString.
 * Example: length 0 gives "[]". The capacity length * 3 + 2 only presizes the builder.
 */
fun joinStrings(
    array: Array<Any?>, chunkSize: Int, length: Int, thisCollection: CollectionBase
): String {
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[chunkSize + index]
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/**
 * Copies the four int edges into an android.graphics.Rect.
 */
fun toRect(rect: IntRect): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)

/**
 * Copies the float edges into a RectF; toRectFloat converts back.
 */
fun toRectF(rect: Rect2): RectF =
    RectF(rect.left, rect.top, rect.right, rect.bottom)

fun SourceIcon(link: SocialLink, modifier: Modifier, onClick: ContentLambda2, composer: Composer, changed: Int) {
    composer.startRestartGroup(-200369916)
    // Each parameter sets one of two bits: the higher when the composer reports a change (4, 32,
    // 256), the lower otherwise (2, 16, 128). (dirty and 0x93) != 146 is false only when bit 1 is
    // clear and 2, 16 and 128 are all set.
    val dirty = changed or (if (composer.changed(link)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val rowModifier = ModifierOps.paddingSymmetric(
            ClickModifierNode.clickable(
                Widgets.background(Sizes.height(modifier, 40.0f), ButtonStyle.button, 0.0f, 14),
                false, null, null, onClick, 15
            ),
            9.0f, 0.0f, 2
        )
        val vertical = Alignments.centerVertically
        val rowPolicy = RowLayouts.policy(SpacedArrangement(8.0f, true, Log2(5.toByte())), vertical, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutKit.materialize(composer, rowModifier)
        // Each startReplaceableGroup opened for a layout node is closed by an endGroup(true) after
        // its children, so these pairs must stay balanced when content is added.
        composer.startReplaceableGroup()
        val inserting = composer.inserting
        val factory = TreeNode.FACTORY
        // createNode runs while the composer is inserting; otherwise useNode reuses the existing
        // node.
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = SharedRefs.setMeasurePolicy
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        val setLocals = SharedRefs.setLocals
        Updater.set(setLocals, composer, locals)
        val setKeyHash = SharedRefs.setKeyHash
        Updater.set(setKeyHash, composer, keyHash)
        Updater.commitNode(composer)
        val setModifier = SharedRefs.setModifier
        Updater.set(setModifier, composer, materialized)
        val url = link.url
        var parsed: ParsedUrl? = null
        // An IllegalArgumentException from parsing is swallowed and leaves parsed null, which
        // makes the lookup key the empty string.
        try {
            val builder = UrlBuilder()
            builder.parse(null, url)
            parsed = builder.build()
        } catch (e: IllegalArgumentException) {
        }
        val host = parsed?.host
        val normalized: String = if (parsed != null && host != null) {
            host.lowercase(Locale.ROOT)
        } else {
            ""
        }
        val platform = Platforms.hostIcons.get(normalized.removePrefix("www.")) as String?
        if (platform != null) {
            composer.startGroup(-1101407618)
            PlatformIcon(platform, 22.0f, composer, 48)
            composer.endGroup(false)
        } else {
            // This keyed group holds the fallback box; it is closed by the endGroup(false) after
            // the box node's endGroup(true).
            composer.startGroup(-1101406644)
            val boxModifier = Sizes.size(EmptyModifier.INSTANCE, 22.0f)
            val boxPolicy = Boxes.policy(Alignments.center, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = LayoutKit.materialize(composer, boxModifier)
            composer.startReplaceableGroup()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy)
            Updater.set(setLocals, composer, boxLocals)
            MathUtils.setKeyHash(boxHash, composer, setKeyHash, composer)
            Updater.set(setModifier, composer, boxMaterialized)
            IconKit.icon("external", 12.0f, Theme.iconTint, null, null, composer, 54, 24)
            composer.endGroup(true)
            composer.endGroup(false)
        }
        val title = link.title
        Widgets.text(title, Theme.textStyle(13.0f, 400), Theme.primaryText, null, 0.0f, 1, composer, 196608, 24)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The scope is set only when the composer returns one, and RestartBlock gets the caller's
        // changed value, not dirty.
        scope.updater = RestartBlock(link, modifier, onClick, changed, 14.toByte())
    }
}

fun toRectFloat(rect: RectF): Rect2 =
    Rect2(rect.left, rect.top, rect.right, rect.bottom)

/**
 * Sets up a lazy list. It computes change bits for every argument, resolves defaulted arguments to
 * null, and remembers an item provider, scroll semantics info, a coroutine scope, a measure
 * policy, an optional scroll modifier and a bounds-aware modifier. It then hands them to
 * ColorMath.lazyLayout with a modifier chain built from state. Remembered slots are read in a
 * fixed order, so adding or removing a rememberedValue call outside a keyed group shifts every
 * later slot.
 */
fun RewardsDialog(
    modifier: Modifier,
    state: MeasureConfig,
    contentPadding: ContentPadding,
    vertical: Boolean,
    flingBehavior: FlingConfig,
    userScrollEnabled: Boolean,
    overscroll: OverscrollConfig,
    horizontalAlignment: HorizontalAlignment?,
    verticalArrangement: VerticalArrangement?,
    verticalAlignment: VerticalAlignment?,
    horizontalArrangement: HorizontalArrangement?,
    content: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.startRestartGroup(924924659)
    // Each argument owns a three-bit slot: modifier at 0x6, state at 0x30, contentPadding at
    // 0x180, and so on. When the caller left a slot empty, the composer is asked and either the
    // changed or the unchanged value is set.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    val unchangedFlag = 1024
    if ((changed and 0xc00) == 0) {
        // This slot is compared against the constant false, not a parameter.
        dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(vertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        // This slot is set to 0x2000000 without any composer check.
        dirty = dirty or 0x2000000
    }
    // Bits 0x200 to 0x1000 of defaults mark the last four optional arguments as defaulted. Their
    // slots get fixed values, and below they become null unless the defaults are skipped.
    val horizontalDefault = defaults and 0x200
    var horizontal: HorizontalAlignment?
    if (horizontalDefault != 0) {
        dirty = dirty or 0x30000000
        horizontal = horizontalAlignment
    } else {
        horizontal = horizontalAlignment
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
        }
    }
    val arrangementDefault = defaults and 0x400
    var dirty1: Int
    var arrangement: VerticalArrangement?
    if (arrangementDefault != 0) {
        dirty1 = changed1 or 6
        arrangement = verticalArrangement
    } else {
        arrangement = verticalArrangement
        dirty1 = if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changed(verticalArrangement)) 4 else 2)
        } else {
            changed1
        }
    }
    val alignmentDefault = defaults and 0x800
    if (alignmentDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(verticalAlignment)) 32 else 16)
    }
    val hArrangementDefault = defaults and 0x1000
    if (hArrangementDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(horizontalArrangement)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else unchangedFlag)
    }
    var resolvedHArrangement: HorizontalArrangement?
    var resolvedVAlignment: VerticalAlignment?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.startDefaults()
        val noGraphics: GraphicsContextRef? = null
        val params: Int
        // When changed bit 0 is set and the defaults are still valid, the previous defaults stay
        // in effect and the given alignment and arrangement are used as passed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Clears bits 0x0e000000, the slot that was set without a composer check above.
            params = dirty and 0xf1ffffff.toInt()
            resolvedVAlignment = verticalAlignment
            resolvedHArrangement = horizontalArrangement
        } else {
            params = dirty and 0xf1ffffff.toInt()
            if (horizontalDefault != 0) {
                horizontal = null
            }
            if (arrangementDefault != 0) {
                arrangement = null
            }
            resolvedVAlignment = if (alignmentDefault != 0) null else verticalAlignment
            resolvedHArrangement = if (hArrangementDefault != 0) null else horizontalArrangement
        }
        composer.endDefaults()
        // Shifting by 3 moves the state slot from 0x70 down to 0xe so it lines up with the
        // provider key check.
        val stateShift = params shr 3
        val stateBits = stateShift and 0xe
        val providerBits = ((dirty1 shr 6) and 0x70) or stateBits
        val latestContent = States.rememberUpdated(content, composer)
        // A key check calls composer.changed only when its slot does not already decide. A slot
        // with (bits and 6) == 4 forces recreation.
        val providerInvalid =
            (((providerBits and 0xe) xor 6) > 4 && composer.changed(state)) || (providerBits and 6) == 4
        var provider = composer.rememberedValue()
        val emptyMarker = ComposerEmpty.value
        if (providerInvalid || provider === emptyMarker) {
            // The provider is a property reference to the value of a DerivedState that combines
            // the content-derived intervals, state and holder. Both DerivedStates use structural
            // equality, so a recomputed value equal to the old one does not notify readers.
            val holder = ItemsHolder()
            holder.start = IntHolder(Int.MAX_VALUE)
            holder.end = IntHolder(Int.MAX_VALUE)
            val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
            val contentLambda = ProviderLambda(latestContent, 6.toByte())
            val intervals = DerivedState(contentLambda, policy)
            val itemsLambda = TripleLambda(intervals, state, holder, 15.toByte())
            val items = DerivedState(itemsLambda, policy)
            provider = PropertyReference(
                items, StateHolder::class.java, "value", "getValue()Ljava/lang/Object;", 0, 1.toByte()
            )
            composer.updateRememberedValue(provider)
        }
        val itemProvider = provider as PropertyReference
        val flagsShift = params shr 9
        val verticalBits = flagsShift and 0x70
        val infoBits = stateBits or verticalBits
        val infoInvalid =
            ((((infoBits and 0xe) xor 6) > 4 && composer.changed(state)) || (infoBits and 6) == 4) or
                    ((((infoBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(vertical)) || (infoBits and 0x30) == 32)
        var info = composer.rememberedValue()
        // ScrollInfo depends only on state and vertical and is rebuilt when either changes.
        if (infoInvalid || info === emptyMarker) {
            info = ScrollInfo(state, vertical)
            composer.updateRememberedValue(info)
        }
        val scrollInfo = info as ScrollInfoBase
        var scopeValue = composer.rememberedValue()
        // The coroutine scope is created once and kept for as long as this call site stays in the
        // composition.
        if (scopeValue === emptyMarker) {
            scopeValue = KtUtils.createScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as ScopeHandle
        val density = composer.consume(Locals.localDensity) as DensityRef
        // When the inspection local is true, the graphics context passed to the policy is null.
        val graphics = if (!(composer.consume(Locals.localInspection) as Boolean)) GraphicsDefaults.value else noGraphics
        val paddingBits = params and 0x70
        val shifted = dirty1 shl 18
        // policyBits packs the slots of state, contentPadding, the constant false, vertical,
        // horizontal, vertical alignment, horizontal arrangement and vertical arrangement into one
        // word. Each of them is tested in the expression below.
        val policyBits = (params and 0xfff0) or (flagsShift and 0x380000) or (shifted and 0x1c00000) or
                (shifted and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
        val policyInvalid =
            ((((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyBits and 0x30) == 32) or
                    ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) ||
                            (policyBits and 0x180) == 256) or
                    ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) ||
                            (policyBits and 0xc00) == 2048) or
                    ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.changedBoolean(vertical)) ||
                            (policyBits and 0x6000) == 16384) or
                    // A constant 0 is also compared as a key.
                    composer.changedInt(0) or
                    ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontal)) ||
                            (policyBits and 0x180000) == 1048576) or
                    ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(resolvedVAlignment)) ||
                            (policyBits and 0xc00000) == 8388608) or
                    ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(resolvedHArrangement)) ||
                            (policyBits and 0x6000000) == 67108864) or
                    ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(arrangement)) ||
                            (policyBits and 0x30000000) == 536870912) or
                    // density and graphics come from composition locals, so they are compared
                    // through the composer rather than through slots.
                    composer.changed(density) or composer.changed(graphics)
        val remembered = composer.rememberedValue()
        val measurePolicy: Any?
        if (!policyInvalid && remembered !== emptyMarker) {
            measurePolicy = remembered
        } else {
            measurePolicy = ListMeasurePolicy(
                state, vertical, contentPadding, itemProvider, arrangement, resolvedHArrangement,
                coroutineScope, density, graphics, horizontal, resolvedVAlignment
            )
            composer.updateRememberedValue(measurePolicy)
        }
        val policy = measurePolicy as MeasurePolicyBase
        val orientation = if (vertical) {
            Orientation.Vertical
        } else {
            Orientation.Horizontal
        }
        val scrollModifier: Modifier
        // Each branch sits in its own keyed group, so toggling userScrollEnabled does not shift
        // the remembered slots that follow.
        if (userScrollEnabled) {
            composer.startGroup(-2077147368)
            val sourceInvalid =
                ((((stateShift and 0xe) xor 6) > 4 && composer.changed(state)) || (stateShift and 6) == 4) or
                        composer.changedInt(0)
            var source = composer.rememberedValue()
            if (sourceInvalid || source === emptyMarker) {
                source = OrientationSource(state)
                composer.updateRememberedValue(source)
            }
            scrollModifier = ClickModifierNode.orientationModifier(source as OrientationSource, state.pinnedItems, orientation)
            composer.endGroup(false)
        } else {
            composer.startGroup(-2076718545)
            composer.endGroup(false)
            scrollModifier = EmptyModifier.INSTANCE
        }
        // The index lambda is rebuilt only when the state slot holds 32, or on first composition;
        // composer.changed(state) is not consulted here.
        val indexInvalid = paddingBits == 32
        var index = composer.rememberedValue()
        if (indexInvalid || index === emptyMarker) {
            index = IndexLambda(state, 1.toByte())
            composer.updateRememberedValue(index)
        }
        val indexBlock = index as ContentLambda2
        val beyondLayout = composer.consume(BeyondBounds.localLayout) as BeyondBoundsLayout2
        val direction = composer.consume(Locals.localDirection) as LayoutDirection2
        // The bounds modifier depends on the index lambda, a constant false, layout direction, the
        // beyond-bounds layout and vertical.
        val boundsInvalid = composer.changed(indexBlock) or
                ((((flagsShift and 0xe) xor 6) > 4 && composer.changedBoolean(false)) || (flagsShift and 6) == 4) or
                composer.changedInt(direction.ordinal) or composer.changed(beyondLayout) or
                (((verticalBits xor 0x30) > 32 && composer.changedBoolean(vertical)) || (flagsShift and 0x30) == 32)
        var bounds = composer.rememberedValue()
        if (boundsInvalid || bounds === emptyMarker) {
            bounds = BoundsAwareModifier(indexBlock, direction, vertical, beyondLayout)
            composer.updateRememberedValue(bounds)
        }
        val boundsModifier = bounds as BoundsAwareModifier
        // Modifier order, outermost first: the caller's modifier, state's remeasure and
        // await-layout modifiers, semantics, the optional scroll modifier, beyond-bounds info, and
        // finally scrolling with fling, overscroll and the bounds modifier.
        ColorMath.lazyLayout(
            itemProvider,
            FocusUtils.scrollModifier(
                FocusUtils.boundsModifier(
                    NodeUtils.semanticsModifier(
                        modifier.then(state.remeasureModifier).then(state.awaitLayoutModifier),
                        itemProvider, scrollInfo, orientation, userScrollEnabled
                    ).then(scrollModifier),
                    state.beyondBoundsInfo
                ),
                state, orientation, overscroll, userScrollEnabled, flingBehavior, state.interactionSource, boundsModifier
            ),
            state.prefetchState,
            policy,
            composer,
            0
        )
    } else {
        composer.skipToGroupEnd()
        resolvedVAlignment = verticalAlignment
        resolvedHArrangement = horizontalArrangement
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved nullable arguments and the original changed,
        // changed1 and defaults words.
        scope.updater = ComposableLambdaWrapper(
            modifier, state, contentPadding, vertical, flingBehavior, userScrollEnabled, overscroll, horizontal,
            arrangement, resolvedVAlignment, resolvedHArrangement, content, changed, changed1, defaults
        )
    }
}

/**
 * Begins a drag only after a long press that stays within touch slop. When onStart has run, the
 * end is reported as onStop if drag returns true and as onCancel otherwise. A
 * CancellationException triggers onCancel and is rethrown, even when onStart has not run yet.
 */
suspend fun awaitDragStart(
    scope: TimedSuspendScope,
    token: PointerCallback,
    sink: Snapshot
) {
    try {
        val down = ListUtils.first(sink.changes) as Sample
        // A null from awaitLongPressOrCancellation ends the gesture without any callback.
        val next = scope.awaitLongPressOrCancellation(down.id) as Sample? ?: return
        val position = next.position
        val slop = scope.viewConfiguration.pointerSlop(down.type)
        // A press that moved slop or more from the down returns without onStart. Example: slop 8
        // and a distance of 10 returns here; a distance of 5 continues.
        if (!(OffsetMath.distance(OffsetMath.minus(down.position, position)) < slop)) {
            return
        }
        // Selection starts at the long-press position, not at the original down.
        token.onStart(position, CharacterAdjustment.INSTANCE)
        val consumeUp = scope.drag(next.id, DragLambda(token, 1.toByte()))
        if (consumeUp) {
            val changes = scope.node.currentEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as Sample
                if (isPressedNotConsumed(change)) {
                    change.consume()
                }
            }
            token.onStop()
        } else {
            token.onCancel()
        }
    } catch (e: CancellationException) {
        token.onCancel()
        throw e
    }
}

/**
 * Renders a column for a channel's links: a title row with a close button, a scrollable list of
 * SourceItem rows, and a section with social links in rows of two plus extra rows when either is
 * present. The source whose name equals the stored lastDonation entry for channel.id moves to the
 * front and is shown selected. Click actions are remembered per item and rebuilt when dismiss,
 * onOpen or the item changes.
 */
fun DonationsSection(
    manager: ChannelPointsManager,
    links: LinksData,
    onOpen: ChangeLambda,
    composer: Composer,
    changed: Int
) {
    val setModifier = SharedRefs.setModifier
    val setKeyHash = SharedRefs.setKeyHash
    val setLocals = SharedRefs.setLocals
    val setMeasurePolicy = SharedRefs.setMeasurePolicy
    val columnAlignment = Alignments.start
    val channel = manager.context
    val revision = manager.revision
    val extras = links.extras
    val socialLinks = links.socialLinks
    var sources: List<*> = links.sources
    composer.startRestartGroup(-1657493813)
    val dirty = changed or (if (composer.changedInstance(manager)) 4 else 2) or (if (composer.changed(links)) 32 else 16) or
            (if (composer.changedInstance(onOpen)) 256 else 128)
    val shouldRun = (dirty and 0x493) != 1170
    if (composer.shouldExecute(dirty and 1, shouldRun)) {
        val dismiss = composer.consume(Sheets.localDismiss) as ContentLambda2
        // The result of revision.readValue() is unused; the call comes before each lastDonation
        // lookup.
        revision.readValue()
        val lastShown = JsonUtils.parse(Prefs.read("lastDonation"))
        // lastDonation is parsed and keyed by channel.id; a null parse result gives highlight
        // null.
        val highlight = if (lastShown != null) JsonUtils.stringOrNull(channel.id, lastShown) else null
        val sourceCount = sources.size
        var cursor = 0
        var highlightIndex = 0
        // Finds the first source with that name; no match leaves highlightIndex at -1.
        while (true) {
            if (cursor >= sourceCount) {
                highlightIndex = -1
                break
            }
            val item = sources[cursor]
            cursor++
            if ((item as LinkSource).name == highlight) {
                break
            }
            highlightIndex++
        }
        // Example: sources A, B, C with B stored become B, A, C; the rest keep their relative
        // order.
        if (highlightIndex >= 0) {
            val first = KtUtils.listOfSingle(sources[highlightIndex])
            val rest = ArrayList<Any?>()
            val total = sources.size
            var position = 0
            var index = 0
            while (index < total) {
                val item = sources[index]
                index++
                val next = position + 1
                // position only goes negative after an Int overflow; KtUtils.indexOverflow runs
                // before the throw.
                if (position < 0) {
                    KtUtils.indexOverflow()
                    throw NullPointerException()
                }
                if (position != highlightIndex) {
                    rest.add(item)
                }
                position = next
            }
            sources = ListUtils.plus<Any?>(first, rest)
        }
        val baseModifier = EmptyModifier.INSTANCE
        val rootModifier = ModifierOps.paddingSides(
            ModifierOps.paddingSymmetric(Sizes.fillMaxWidth(baseModifier, 1.0f), 16.0f, 0.0f, 2),
            0.0f, 4.0f, 0.0f, 0.0f, 13
        )
        val rootPolicy = ColumnLayouts.policy(LayoutKit.columnTop, columnAlignment, composer, 0)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = LayoutKit.materialize(composer, rootModifier)
        composer.startReplaceableGroup()
        val inserting = composer.inserting
        val factory = TreeNode.FACTORY
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, rootPolicy)
        Updater.set(setLocals, composer, rootLocals)
        MathUtils.setKeyHash(rootHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, rootMaterialized)

        val headerModifier = ModifierOps.paddingSides(Sizes.fillMaxWidth(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, 6.0f, 7)
        val vertical = Alignments.centerVertically
        val headerPolicy = RowLayouts.policy(LayoutKit.rowStart, vertical, composer, 48)
        val headerHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap()
        val headerMaterialized = LayoutKit.materialize(composer, headerModifier)
        composer.startReplaceableGroup()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, headerPolicy)
        Updater.set(setLocals, composer, headerLocals)
        MathUtils.setKeyHash(headerHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, headerMaterialized)
        val title = Strings.tr("\u0421\u0441\u044b\u043b\u043a\u0438 \u0441\u0442\u0440\u0438\u043c\u0435\u0440\u0430")
        Widgets.text(title, Theme.textStyle(17.0f, 700), Theme.primaryText, WeightModifier(1.0f, true), 0.0f, 0, composer, 0, 48)

        val boxModifier = Sizes.size(baseModifier, 34.0f)
        // The close action is rebuilt when the dismiss local changes.
        val dismissChanged = composer.changed(dismiss)
        var closeAction = composer.rememberedValue()
        val emptyMarker = ComposerEmpty.value
        if (dismissChanged || closeAction === emptyMarker) {
            closeAction = DismissLambda(dismiss, 7.toByte())
            composer.updateRememberedValue(closeAction)
        }
        val closeButtonModifier = ClickModifierNode.clickable(boxModifier, false, null, null, closeAction as ContentLambda2, 15)
        val closePolicy = Boxes.policy(Alignments.center, false)
        val closeHash = composer.compoundKeyHash.hashCode()
        val closeLocals = composer.currentCompositionLocalMap()
        val closeMaterialized = LayoutKit.materialize(composer, closeButtonModifier)
        composer.startReplaceableGroup()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, closePolicy)
        Updater.set(setLocals, composer, closeLocals)
        MathUtils.setKeyHash(closeHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, closeMaterialized)
        IconKit.icon("close", 14.0f, Theme.iconTint, null, null, composer, 54, 24)
        // These two calls close the close-button box and then the header row.
        composer.endGroup(true)
        composer.endGroup(true)

        val listModifier = ModifierOps.paddingSides(
            ClickModifierNode.verticalScroll(baseModifier, ClickModifierNode.rememberScroll(composer), true),
            0.0f, 0.0f, 0.0f, 20.0f, 7
        )
        val listPolicy = ColumnLayouts.policy(SpacedArrangement(6.0f, true, Log2(5.toByte())), columnAlignment, composer, 6)
        val listHash = composer.compoundKeyHash.hashCode()
        val listLocals = composer.currentCompositionLocalMap()
        val listMaterialized = LayoutKit.materialize(composer, listModifier)
        composer.startReplaceableGroup()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, listPolicy)
        Updater.set(setLocals, composer, listLocals)
        MathUtils.setKeyHash(listHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, listMaterialized)

        composer.startGroup(-434050120)
        val displayCount = sources.size
        var displayIndex = 0
        while (displayIndex < displayCount) {
            val item = sources[displayIndex]
            displayIndex++
            val source = item as LinkSource
            val name = source.name
            revision.readValue()
            val stored = JsonUtils.parse(Prefs.read("lastDonation"))
            // Each row reads lastDonation again, so every row compares against the current stored
            // value.
            val isLastDonation = name == (if (stored != null) JsonUtils.stringOrNull(channel.id, stored) else null)
            // (dirty and 0x380) == 256 means onOpen was reported as changed.
            val itemChanged = composer.changed(dismiss) or ((dirty and 0x380) == 256) or composer.changedInstance(source)
            var selectAction = composer.rememberedValue()
            if (itemChanged || selectAction === emptyMarker) {
                selectAction = TripleLambda(source, dismiss, onOpen, 27.toByte())
                composer.updateRememberedValue(selectAction)
            }
            SourceItem(source, isLastDonation, selectAction as ContentLambda2, composer, 0)
        }
        composer.endGroup(false)

        // When both lists are empty, an empty keyed group keeps the group structure in line with
        // the other branch.
        if (socialLinks.isEmpty() && extras.isEmpty()) {
            composer.startGroup(-569859997)
            composer.endGroup(false)
        } else {
            composer.startGroup(-570473115)
            val aboutModifier = ModifierOps.paddingSides(baseModifier, 0.0f, 16.0f, 0.0f, 2.0f, 5)
            val aboutPolicy = Boxes.policy(Alignments.topStart, false)
            val aboutHash = composer.compoundKeyHash.hashCode()
            val aboutLocals = composer.currentCompositionLocalMap()
            val aboutMaterialized = LayoutKit.materialize(composer, aboutModifier)
            composer.startReplaceableGroup()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, aboutPolicy)
            Updater.set(setLocals, composer, aboutLocals)
            MathUtils.setKeyHash(aboutHash, composer, setKeyHash, composer)
            Updater.set(setModifier, composer, aboutMaterialized)
            Widgets.sectionTitle(Strings.tr("\u041e \u043a\u0430\u043d\u0430\u043b\u0435"), composer, 0)
            composer.endGroup(true)

            composer.startGroup(-434041077)
            // Social links come in pairs, and each SourceIcon gets weight 1. A row with a single
            // link adds a weighted spacer, so that link still takes half the width.
            val rows = ListUtils.chunked(socialLinks, 2)
            val rowCount = rows.size
            var rowIndex = 0
            while (rowIndex < rowCount) {
                val row = rows[rowIndex]
                rowIndex++
                val rowItems = row as List<*>
                val rowPolicy = RowLayouts.policy(SpacedArrangement(6.0f, true, Log2(5.toByte())), Alignments.top, composer, 6)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = LayoutKit.materialize(composer, baseModifier)
                composer.startReplaceableGroup()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy)
                Updater.set(setLocals, composer, rowLocals)
                MathUtils.setKeyHash(rowHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, rowMaterialized)
                composer.startGroup(-1192680287)
                for (item in rowItems) {
                    val link = item as SocialLink
                    if (!(1.0f > 0.0)) {
                        Log3.fail("invalid weight; must be greater than zero")
                    }
                    val weight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val linkChanged = composer.changed(dismiss) or ((dirty and 0x380) == 256) or composer.changedInstance(link)
                    var linkAction = composer.rememberedValue()
                    if (linkChanged || linkAction === emptyMarker) {
                        linkAction = TripleLambda(link, dismiss, onOpen, 28.toByte())
                        composer.updateRememberedValue(linkAction)
                    }
                    SourceIcon(link, weight, linkAction as ContentLambda2, composer, 0)
                }
                composer.endGroup(false)
                if (rowItems.size == 1) {
                    composer.startGroup(-1192676903)
                    if (!(1.0f > 0.0)) {
                        Log3.fail("invalid weight; must be greater than zero")
                    }
                    Spacers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                } else {
                    composer.startGroup(1681747620)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            composer.endGroup(false)

            // The top padding of 10 applies only when social link rows sit above the extras.
            val extrasModifier = ModifierOps.paddingSides(
                baseModifier, 0.0f, if (socialLinks.isEmpty()) 0.0f else 10.0f, 0.0f, 0.0f, 13
            )
            val extrasPolicy = ColumnLayouts.policy(SpacedArrangement(14.0f, true, Log2(5.toByte())), columnAlignment, composer, 6)
            val extrasHash = composer.compoundKeyHash.hashCode()
            val extrasLocals = composer.currentCompositionLocalMap()
            val extrasMaterialized = LayoutKit.materialize(composer, extrasModifier)
            composer.startReplaceableGroup()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, extrasPolicy)
            Updater.set(setLocals, composer, extrasLocals)
            MathUtils.setKeyHash(extrasHash, composer, setKeyHash, composer)
            Updater.set(setModifier, composer, extrasMaterialized)
            composer.startGroup(-1032387865)
            val extraCount = extras.size
            var extraIndex = 0
            while (extraIndex < extraCount) {
                val item = extras[extraIndex]
                extraIndex++
                val extra = item as ExtraItem
                val extraChanged = composer.changed(dismiss) or ((dirty and 0x380) == 256)
                var extraAction = composer.rememberedValue()
                if (extraChanged || extraAction === emptyMarker) {
                    extraAction = PairLambda(dismiss, onOpen, 19.toByte())
                    composer.updateRememberedValue(extraAction)
                }
                ExtraRows.row(extra, extraAction as ChangeLambda, composer, 0)
            }
            MathUtils.endNodes(composer, false, true, false)
        }
        // These close the scrollable list node and then the root column node.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // RestartBlock here gets a tag first, followed by changed and the three parameters.
        scope.updater = RestartBlock(13.toByte(), changed, manager, links, onOpen)
    }
}

/**
 * Handles a press that starts selection at once. onStart gets the down position with
 * adjustParagraph when steps exceeds 2 and adjustWord otherwise. PressWatcher then runs under the
 * long-press timeout, and a null result counts as Timeout. Cancel ends with onCancel and Up with
 * onStop. Drag first passes dragPosition.element, the LongRef shared with PressWatcher, to onDrag.
 * Both Drag and Timeout continue into drag, which ends with onStop when it returns true and
 * onCancel otherwise.
 */
suspend fun runTimedPress(
    scope: TimedSuspendScope,
    token: PointerCallback,
    sink: Snapshot,
    steps: Int
) {
    try {
        val down = ListUtils.first(sink.changes) as Sample
        val pointerId = down.id
        token.onStart(down.position, if (steps > 2) SharedRefs.adjustParagraph else SharedRefs.adjustWord)
        val dragPosition = LongRef()
        // Initial packed value of the shared LongRef before PressWatcher runs.
        dragPosition.element = 9205357640488583168L
        val timeout = scope.viewConfiguration.longPressTimeoutMillis
        var outcome = scope.withTimeoutOrNull(timeout, PressWatcher(pointerId, dragPosition, null)) as PressOutcome?
        if (outcome == null) {
            outcome = PressOutcome.Timeout
        }
        if (outcome == PressOutcome.Cancel) {
            token.onCancel()
            return
        }
        if (outcome == PressOutcome.Up) {
            token.onStop()
            return
        }
        if (outcome == PressOutcome.Drag) {
            token.onDrag(dragPosition.element)
        }
        // Drag and Timeout outcomes both reach this point, following the same pointer id as the
        // down.
        val consumeUp = scope.drag(pointerId, DragLambda(token, 2.toByte()))
        if (consumeUp) {
            val changes = scope.node.currentEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as Sample
                if (isPressedNotConsumed(change)) {
                    change.consume()
                }
            }
            token.onStop()
            return
        }
        token.onCancel()
    } catch (e: CancellationException) {
        // Cancellation calls onCancel and rethrows, keeping the coroutine's cancellation intact.
        token.onCancel()
        throw e
    }
}

/**
 * Shows a 38-size link button for manager's links and, while a remembered open flag is true, the
 * ChannelRewards sheet. While manager.links holds null, nothing is drawn: the restart group ends
 * early with a LinkRestartBlock tagged 2 and the function returns. The open flag is a
 * MutableState2 remembered once. ToggleLambda(isOpen, 14) and ToggleLambda(isOpen, 15) are the
 * button's and the sheet's handlers built on it.
 */
fun DeletedOrHandle(manager: ChannelPointsManager, composer: Composer, changed: Int) {
    composer.startRestartGroup(-470255116)
    val dirty = (if (composer.changedInstance(manager)) 4 else 2) or changed
    // (dirty and 3) != 2 is false only when bit 1 is set and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val result = manager.links.getValue() as LinksData?
        if (result == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updater = LinkRestartBlock(manager, changed, 2.toByte())
                return
            }
            return
        }
        var openState = composer.rememberedValue()
        val emptyMarker = ComposerEmpty.value
        if (openState === emptyMarker) {
            openState = States.mutable(false)
            composer.updateRememberedValue(openState)
        }
        val isOpen = openState as MutableState2
        val resultChanged = composer.changedInstance(result)
        // managerBits is the manager slot; value 4 means manager was reported as changed.
        val managerBits = dirty and 0xe
        // The click action is rebuilt when the links value or manager changes, so it always
        // captures the current pair.
        val clickInvalid = resultChanged or ((managerBits == 4) or composer.changedInstance(manager))
        var clickAction = composer.rememberedValue()
        if (clickInvalid || clickAction === emptyMarker) {
            clickAction = TripleLambda(result, manager, isOpen, 26.toByte())
            composer.updateRememberedValue(clickAction)
        }
        val onClick = clickAction as ContentLambda2
        var toggleAction = composer.rememberedValue()
        if (toggleAction === emptyMarker) {
            toggleAction = ToggleLambda(isOpen, 14.toByte())
            composer.updateRememberedValue(toggleAction)
        }
        val onToggle = toggleAction as ContentLambda2
        val buttonModifier = Widgets.background(
            Sizes.size(Clickables.combinedClickable(EmptyModifier.INSTANCE, true, onToggle, onClick), 38.0f),
            ButtonStyle.button, 0.0f, 14
        )
        val boxPolicy = Boxes.policy(Alignments.center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutKit.materialize(composer, buttonModifier)
        composer.startReplaceableGroup()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        Updater.set(SharedRefs.setMeasurePolicy, composer, boxPolicy)
        Updater.set(SharedRefs.setLocals, composer, locals)
        Updater.set(SharedRefs.setKeyHash, composer, keyHash)
        Updater.commitNode(composer)
        Updater.set(SharedRefs.setModifier, composer, materialized)
        IconKit.icon("link", 15.0f, Theme.accent, null, null, composer, 54, 24)
        composer.endGroup(true)
        // The sheet is composed only while isOpen holds true; the other branch is an empty keyed
        // group.
        if (isOpen.value as Boolean) {
            composer.startGroup(-943583952)
            var dismissAction = composer.rememberedValue()
            if (dismissAction === emptyMarker) {
                dismissAction = ToggleLambda(isOpen, 15.toByte())
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as ContentLambda2
            val openInvalid = (managerBits == 4) or composer.changedInstance(manager)
            var openAction = composer.rememberedValue()
            if (openInvalid || openAction === emptyMarker) {
                openAction = LinkRestartBlock(manager)
                composer.updateRememberedValue(openAction)
            }
            val onOpen = openAction as SuspendFunction
            ChannelRewards(manager, result, onDismiss, onOpen, composer, 0x188 or managerBits)
            composer.endGroup(false)
        } else {
            composer.startGroup(813818478)
            composer.endGroup(false)
        }
        composer.startGroup(814109134)
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updater = LinkRestartBlock(manager, changed, 1.toByte())
    }
}

/**
 * Draws a square plate of the given size. When platform is empty, it holds a generic link icon at
 * 40% of size. Otherwise it holds the image asset named after the platform, 70% of size with 15%
 * padding on each side, so the image fills the plate exactly. For size 40 that is 6 + 28 + 6.
 */
fun PlatformIcon(platform: String, size: Float, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1188136673)
    val dirty = (if (composer.changed(platform)) 4 else 2) or changed
    // Only platform is compared through the composer. size's slot (0x10 within 0x30) comes only
    // from the caller's changed value.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = EmptyModifier.INSTANCE
        val plateModifier = Widgets.background(Sizes.size(empty, size), ButtonStyle.plate, 0.0f, 14)
        val boxPolicy = Boxes.policy(Alignments.center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutKit.materialize(composer, plateModifier)
        composer.startReplaceableGroup()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        Updater.set(SharedRefs.setMeasurePolicy, composer, boxPolicy)
        Updater.set(SharedRefs.setLocals, composer, locals)
        Updater.set(SharedRefs.setKeyHash, composer, keyHash)
        Updater.commitNode(composer)
        Updater.set(SharedRefs.setModifier, composer, materialized)
        if (platform.length == 0) {
            composer.startGroup(-103600602)
            IconKit.icon("link", size * 0.4f, Theme.accent, null, null, composer, 6, 24)
            composer.endGroup(false)
        } else {
            composer.startGroup(-103599038)
            ls1.h(
                "asset://Platforms/pf_" + platform + ".png",
                Sizes.size(ModifierOps.paddingAll(empty, 0.15f * size), 0.7f * size),
                composer,
                0
            )
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updater = IconRestartBlock(platform, size, changed, 1.toByte())
    }
}

/**
 * Opens Sheets.sheet with onDismiss and a composable body built from SheetContentLambda(manager,
 * links, onOpen). With no social links and no extras, the height is 72 per source plus 110, capped
 * at 560; otherwise it is 700. Example: 3 sources give 326, and 7 give 614, which is capped at
 * 560.
 */
fun ChannelRewards(
    manager: ChannelPointsManager,
    links: LinksData,
    onDismiss: ContentLambda2,
    onOpen: SuspendFunction,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-741058986)
    val base = (if (composer.changedInstance(manager)) 4 else 2) or changed or (if (composer.changed(links)) 32 else 16)
    // onDismiss is compared only when the caller left its slot (0x180) empty; onOpen is compared
    // every time.
    val dirty = (if ((changed and 0x180) == 0) base or (if (composer.changedInstance(onDismiss)) 256 else 128) else base) or
            (if (composer.changedInstance(onOpen)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val sheetHeight = if (links.socialLinks.isEmpty() && links.extras.isEmpty()) {
            Math.min(560, links.sources.size * 72 + 110).toFloat()
        } else {
            700.0f
        }
        Sheets.sheet(
            onDismiss,
            sheetHeight,
            FocusUtils.composableLambda(-145432370, SheetContentLambda(manager, links, onOpen, 2.toByte()), composer),
            composer,
            ((dirty shr 6) and 0xe) or 0x180
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updater = ComposerLambda(manager, links, onDismiss, onOpen, changed)
    }
}

/**
 * Draws one full-width card, at least 64 high, for a link source. The background is primary when
 * selected and button otherwise, the card is clickable with onClick, and it has 12 by 10 padding.
 * It holds PlatformIcon at 40, a weighted column with the label and a detail line, and a trailing
 * chevron icon.
 */
fun SourceItem(source: LinkSource, selected: Boolean, onClick: ContentLambda2, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1769363190)
    val dirty = changed or (if (composer.changed(source)) 4 else 2) or (if (composer.changedBoolean(selected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = EmptyModifier.INSTANCE
        val cardModifier = ModifierOps.paddingXY(
            ClickModifierNode.clickable(
                Widgets.background(
                    Sizes.heightIn(Sizes.fillMaxWidth(empty, 1.0f), 64.0f, 0.0f, 2),
                    if (selected) ButtonStyle.primary else ButtonStyle.button,
                    0.0f,
                    14
                ),
                false, null, null, onClick, 15
            ),
            12.0f, 10.0f
        )
        val vertical = Alignments.centerVertically
        val rowPolicy = RowLayouts.policy(LayoutKit.rowStart, vertical, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutKit.materialize(composer, cardModifier)
        composer.startReplaceableGroup()
        val inserting = composer.inserting
        val factory = TreeNode.FACTORY
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = SharedRefs.setMeasurePolicy
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        val setLocals = SharedRefs.setLocals
        Updater.set(setLocals, composer, locals)
        val setKeyHash = SharedRefs.setKeyHash
        Updater.set(setKeyHash, composer, keyHash)
        Updater.commitNode(composer)
        val setModifier = SharedRefs.setModifier
        Updater.set(setModifier, composer, materialized)
        val platform = source.platform
        val name = source.name
        val title = source.title
        PlatformIcon(platform, 40.0f, composer, 48)
        Spacers.spacer(composer, Sizes.width(empty, 12.0f))
        val weight = WeightModifier(1.0f, true)
        val columnPolicy = ColumnLayouts.policy(SpacedArrangement(2.0f, true, Log2(5.toByte())), Alignments.start, composer, 6)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = LayoutKit.materialize(composer, weight)
        composer.startReplaceableGroup()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, columnPolicy)
        Updater.set(setLocals, composer, columnLocals)
        MathUtils.setKeyHash(columnHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, columnMaterialized)
        // A null title falls back to the source name as the label.
        val label = if (title == null) name else title
        Widgets.text(label, Theme.textStyle(15.0f, 700), Theme.primaryText, null, 0.0f, 2, composer, 196608, 24)
        val detailPolicy = RowLayouts.policy(SpacedArrangement(5.0f, true, Log2(5.toByte())), Alignments.top, composer, 6)
        val detailHash = composer.compoundKeyHash.hashCode()
        val detailLocals = composer.currentCompositionLocalMap()
        val detailMaterialized = LayoutKit.materialize(composer, empty)
        composer.startReplaceableGroup()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, detailPolicy)
        Updater.set(setLocals, composer, detailLocals)
        MathUtils.setKeyHash(detailHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, detailMaterialized)
        // An extra label appears in the detail line only for the selected source.
        if (selected) {
            composer.startGroup(-317565380)
            Widgets.text(
                Strings.tr("\u0432 \u043f\u0440\u043e\u0448\u043b\u044b\u0439 \u0440\u0430\u0437"),
                Theme.textStyle(11.0f, 600), Theme.accent, null, 0.0f, 0, composer, 0, 56
            )
        } else {
            composer.startGroup(-1254546058)
        }
        composer.endGroup(false)
        val prefix = if (title == null) "" else name + " \u00b7 "
        val url = source.url
        Widgets.text(
            prefix + url.removePrefix("https://").removePrefix("http://").removePrefix("www.").removeSuffix(
                "/"
            ),
            Theme.textStyle(11.5f, 400), Theme.secondaryText, null, 0.0f, 1, composer, 196608, 24
        )
        composer.endGroup(true)
        composer.endGroup(true)
        Spacers.spacer(composer, Sizes.width(empty, 6.0f))
        IconKit.icon("chevronRight", 12.0f, Theme.iconTint, null, null, composer, 54, 24)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updater = ItemRestartBlock(source, selected, onClick, changed, 3.toByte())
    }
}

/**
 * Suspends the producer until ra is closed, then runs block. It has to be called from the
 * coroutine whose Job is ra itself; otherwise it warns and returns at once without running block.
 * The wait uses a cancellable continuation handed to a CloseHandler registered through
 * invokeOnClose. Because block sits in finally, it runs both after the close and when the wait is
 * cancelled.
 */
suspend fun awaitClose2(ra: ChannelSender, block: ContentLambda2) {
    if (coroutineContext[kotlinx.coroutines.Job] !== ra) {
        Log2.warn("awaitClose() can only be invoked from the producer context")
        return
    }
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val cancellable = CancellableCont(1, ContinuationUtils.intercepted(continuation))
            cancellable.initCancellability()
            ra.invokeOnClose(CloseHandler(cancellable, 2.toByte()))
            cancellable.getResult()
        }
    } finally {
        block.invoke()
    }
}

/**
 * Awaits Main-pass events until one in which every change is an unconsumed new press, and returns
 * that event. A change that is consumed, was already pressed, or is not pressed triggers another
 * wait. An event with no changes passes the check and is returned.
 */
suspend fun waitForNodesSettled(scope: TimedSuspendScope): Snapshot {
    var event = scope.awaitPointerEvent(PointerPass.Main)
    outer@ while (true) {
        val changes = event.changes
        val size = changes.size
        var index = 0
        while (index < size) {
            if (isUnconsumedDown(changes[index] as Sample)) {
                index++
                continue
            }
            event = scope.awaitPointerEvent(PointerPass.Main)
            continue@outer
        }
        return event
    }
}

/**
 * Creates one ItemAdapterList from the view configuration per call, outside eachGesture, and
 * passes it with filter and callback to ScopeBlock, which eachGesture runs on scope. The cast
 * throws ClassCastException when scope is not a TimedSuspendScope.
 */
suspend fun collectWithScope(scope: InputScope, filter: WatchFilter, callback: PointerCallback) {
    val settings = scope.viewConfiguration
    val counter = ItemAdapterList(settings)
    GestureScopes.eachGesture(scope as TimedSuspendScope, ScopeBlock(counter, filter, callback, null, 2.toByte()))
}

/**
 * Backward focus search rooted at node, reading its focus state by ordinal. Ordinals 0 and 2
 * search the children from last to first. Ordinal 3 searches the children first and then offers
 * node itself when canFocus, since backward order visits descendants before their parent. Ordinal
 * 1 follows the active child: a child at 1 is searched deeper, then the siblings before it through
 * tryFocusSearch with direction 2, then the child itself. A child at 0 or 2 goes straight to
 * tryFocusSearch; a child at 3, or no active child, warns and returns false.
 */
fun isFocusedBranchContains(node: FocusNode, onFound: SearchFilter): Boolean {
    val ordinal = node.focusState().ordinal
    if (ordinal != 0) {
        if (ordinal == 1) {
            val focusedChild = FocusUtils.activeChild(node)
            if (focusedChild != null) {
                val childOrdinal = focusedChild.focusState().ordinal
                if (childOrdinal != 0) {
                    if (childOrdinal == 1) {
                        // Short-circuit order sets the priority: deeper candidates first, then
                        // earlier siblings, and the active child itself only after both fail.
                        return isFocusedBranchContains(focusedChild, onFound) ||
                                tryFocusSearch(node, focusedChild, 2, onFound) ||
                                focusedChild.properties().canFocus && (onFound.invoke(focusedChild) as Boolean)
                    }
                    if (childOrdinal != 2) {
                        if (childOrdinal != 3) {
                            ExceptionUtil.unreachable()
                            return false
                        }
                        Log2.warn("ActiveParent must have a focusedChild")
                        return false
                    }
                }
                return tryFocusSearch(node, focusedChild, 2, onFound)
            }
            Log2.warn("ActiveParent must have a focusedChild")
            return false
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                ExceptionUtil.unreachable()
                return false
            }
            return searchChildrenForFocus(node, onFound) ||
                    (if (node.properties().canFocus) (onFound.invoke(node) as Boolean) else false)
        }
    }
    return searchChildrenForFocus(node, onFound)
}

/**
 * Returns the position of alignmentLine in owner's coordinates, or Int.MIN_VALUE when it is
 * unknown. A line already in the owner's alignment map is returned from there; a present key with
 * a null value also yields Int.MIN_VALUE. Otherwise the child is asked, and when it has the line,
 * the low 32 bits of the child's packed position are added. Check.fail runs when there is no
 * child.
 */
fun getAlignmentLine(owner: Sample2, alignmentLine: AlignmentLine): Int {
    val child = owner.child()
    if (child == null) {
        Check.fail("Child of " + owner + " cannot be null when calculating alignment line")
    }
    // Use the cached value when the line was already calculated.
    if (owner.alignmentOwner().lines().containsKey(alignmentLine)) {
        val cached = owner.alignmentOwner().lines().get(alignmentLine) as Int?
        if (cached != null) {
            return cached
        }
    } else {
        val value = child!!.alignmentValue(alignmentLine)
        // Int.MIN_VALUE from the child means it has no such line; that value falls through to the
        // final return.
        if (value != Int.MIN_VALUE) {
            val isLookingAhead = owner.lookingAhead
            val isShallowPlacing = owner.shallowPlacing
            child.lookingAhead = true
            owner.shallowPlacing = true
            // replace() runs while the child is flagged lookingAhead and owner shallowPlacing. The
            // saved flag values are restored right after it.
            owner.replace()
            child.lookingAhead = isLookingAhead
            owner.shallowPlacing = isShallowPlacing
            return value + (if (alignmentLine is AlignmentLine) child.position() and 0xffffffffL else child.position() shr 32).toInt()
        }
    }
    return Int.MIN_VALUE
}

/**
 * Capacity for a hash table expected to hold expectedSize entries at a 0.75 load factor. Below 3
 * it is expectedSize + 1, after NodeUtils.checkNonNegative; below 2^30 it is ceil(expectedSize /
 * 0.75); otherwise Int.MAX_VALUE. Examples: 2 gives 3, 3 gives 4, 10 gives 14 and 12 gives 16.
 */
fun calculateHashCapacity(expectedSize: Int): Int = if (expectedSize < 3) {
    NodeUtils.checkNonNegative("expectedSize", expectedSize)
    expectedSize + 1
} else if (expectedSize < 1 shl 30) {
    Math.ceil(expectedSize / 0.75).toInt()
} else {
    Int.MAX_VALUE
}

/**
 * True only for a change that became pressed in this event and has not been consumed.
 */
fun isUnconsumedDown(change: Sample): Boolean =
    !change.isConsumed && !change.previousPressed && change.pressed

/**
 * True for a change that went from released to pressed, whether or not it was consumed.
 */
fun isPendingUp(change: Sample): Boolean =
    !change.previousPressed && change.pressed

/**
 * True for a release (pressed before, not now) that is still unconsumed; the drag handlers above
 * consume every change matching this.
 */
fun isPressedNotConsumed(change: Sample): Boolean {
    return !change.isConsumed && change.previousPressed && !change.pressed
}

/**
 * Same release test as isPressedNotConsumed without the consumption check.
 */
fun isReleasedNotConsumed(change: Sample): Boolean {
    return change.previousPressed && !change.pressed
}

/**
 * Exposes a StateFlow as a remembered MutableState2. The state is created once with the flow's
 * value at first composition, and later compositions do not reset it. A CollectLambda over source
 * is remembered and rebuilt when the context or the flow instance changes. A second CollectLambda,
 * holding that producer and the state, is passed to KtUtils.launchEffect with source and context.
 * Updates after the first value depend on that effect.
 */
fun rememberTrackedValue(source: kotlinx.coroutines.flow.StateFlow<Any?>, composer: Composer): MutableState2 {
    val value = source.value
    val context = EmptyContext.INSTANCE
    val changed = composer.changedInstance(context) or composer.changedInstance(source)

    var nested = composer.rememberedValue()
    val emptyMarker = ComposerEmpty.value
    if (changed || nested === emptyMarker) {
        nested = CollectLambda(source, null, null, 7.toByte())
        composer.updateRememberedValue(nested)
    }

    val producer = nested as SuspendFunction

    var stateValue = composer.rememberedValue()
    if (stateValue === emptyMarker) {
        stateValue = States.mutable(value)
        composer.updateRememberedValue(stateValue)
    }

    val tracked = stateValue as MutableState2

    val producerChanged = composer.changedInstance(producer)
    var effect = composer.rememberedValue()
    if (producerChanged || effect === emptyMarker) {
        effect = CollectLambda(producer, tracked, null, 1.toByte())
        composer.updateRememberedValue(effect)
    }

    KtUtils.launchEffect(source, context, effect as SuspendFunction, composer)

    return tracked
}

/**
 * Height of a block of text lines: full lines times lineHeight as a Long, plus partial *
 * lineHeight converted by ClickModifierNode.toPx. Example: 3 lines of 20 with partial 0.5 give 60
 * plus toPx(10). lines() is widened to Long before multiplying, so the whole-line product cannot
 * wrap in Int.
 */
fun getLineBoxHeight(
    sized: Sized
): Long {
    val whole = sized.lines().toLong() * sized.lineHeight()
    return ClickModifierNode.toPx(sized.partial() * sized.lineHeight()) + whole
}

/**
 * The same instance is equal at once. Any other Map compares entry sets, so maps with the same
 * pairs are equal regardless of type or order, and non-maps are never equal.
 */
fun mapEquals(another: Any?, map: Map<*, *>): Boolean {
    if (map === another) {
        return true
    }
    if (another is Map<*, *>) {
        return map.entries == another.entries
    }
    return false
}

/**
 * Largest rect with the bitmap's aspect ratio that fits inside target, centered on target's
 * center; it can scale up as well as down. A zero width or height is treated as 1 in the divisor,
 * so there is no division by zero, and that axis comes out with zero size. Example: a 200x100
 * bitmap into a 100x100 target at the origin scales by 0.5 to 100x50, giving 0, 25, 100, 75.
 */
fun fitBitmapCenter(bitmap: Bitmap, target: RectF): RectF {
    val scale = Math.min(
        target.width() / Math.max(1, bitmap.width),
        target.height() / Math.max(1, bitmap.height)
    )

    val scaledWidth = bitmap.width * scale
    val scaledHeight = bitmap.height * scale

    val halfWidth = scaledWidth / 2.0f
    val halfHeight = scaledHeight / 2.0f

    return RectF(
        target.centerX() - halfWidth,
        target.centerY() - halfHeight,
        target.centerX() + halfWidth,
        target.centerY() + halfHeight
    )
}

/**
 * Forward focus search rooted at node. Ordinals 0 and 2 search the children from first to last.
 * Ordinal 3 returns onFound's answer for node itself when it canFocus, and only searches the
 * children when it can't, since forward order meets a parent before its descendants. Ordinal 1
 * follows the active child deeper, then tries the siblings after it through tryFocusSearch with
 * direction 1. No active child warns and returns false; other ordinals reach
 * ExceptionUtil.unreachable.
 */
fun searchFocusCandidates(
    node: FocusNode,
    onFound: SearchFilter
): Boolean {
    val ordinal = node.focusState().ordinal
    if (ordinal != 0) {
        if (ordinal == 1) {
            val focusedChild = FocusUtils.activeChild(node)
            if (focusedChild != null) {
                return searchFocusCandidates(focusedChild, onFound) ||
                        tryFocusSearch(node, focusedChild, 1, onFound)
            }
            Log2.warn("ActiveParent must have a focusedChild")
            return false
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                if (node.properties().canFocus) {
                    return onFound.invoke(node) as Boolean
                }
                return searchChildrenForFocusForward(node, onFound)
            }
            ExceptionUtil.unreachable()
            return false
        }
    }
    return searchChildrenForFocusForward(node, onFound)
}

@Suppress("UNCHECKED_CAST")
fun parseGradient(object0: JSONObject): GradientSpec? {
    val s = JsonUtils.stringOrNull("function", object0)
    val upper = (s ?: "").uppercase(Locale.ROOT)
    val function = StringOps.replaceAll(upper, "-", "_")
    val url = GradientType.url
    val gradientType = when (function) {
        "RADIAL_GRADIENT" -> GradientType.radial
        "LINEAR_GRADIENT" -> GradientType.linear
        "URL" -> url
        else -> return null
    }

    val stops = ArrayList<Any?>()
    var last = -1.0f
    for (node in JsonUtils.objects(JsonUtils.arrayOrNull("stops", object0)) as List<JSONObject>) {
        val raw = node.opt("color")
        // A non-numeric color, including a string, skips the stop.
        val colorNum: Number? = if (raw is Number) raw else null
        // Stored as RGBA; rotate to ARGB.
        val color: Int? = if (colorNum != null) {
            // toLong().toInt() keeps the low 32 bits, so numbers above Int.MAX_VALUE still map.
            // Example: 0xFF000080 becomes 0x80FF0000, with alpha 0x80 moving to the top byte.
            val rgba = colorNum.toLong().toInt()
            ((rgba and 0xff) shl 24) or (((rgba ushr 24) and 0xff) shl 16) or (((rgba ushr 16) and 0xff) shl 8) or
                    ((rgba ushr 8) and 0xff)
        } else {
            null
        }
        if (color != null) {
            val at = JsonUtils.doubleOrNull("at", node)
            // A missing "at" puts the stop at 0.
            val position = (at?.toDouble() ?: 0.0).toFloat()
            // Positions are forced strictly increasing: a stop at or before the previous one is
            // placed 1e-7 after it. Example: two stops at 0.5 become 0.5 and 0.5000001. last
            // starts at -1, so a first stop above -1 keeps its own position.
            if (position <= last) {
                last += 1e-7f
            } else {
                last = position
            }
            stops.add(Pair2(last, color))
        }
    }

    var urlOne = JsonUtils.stringOrNull("image_url", object0)
    if (urlOne == null || !StringOps.startsWith(urlOne, "https://", false)) {
        urlOne = null
    }

    val shadowsIterable = JsonUtils.objects(JsonUtils.arrayOrNull("shadows", object0))
    val shadows = ArrayList<Any?>()
    for (node in shadowsIterable as Iterable<JSONObject>) {
        val raw = node.opt("color")
        val colorNum: Number? = if (raw is Number) raw else null
        val color: Int? = if (colorNum != null) {
            val rgba = colorNum.toLong().toInt()
            ((rgba and 0xff) shl 24) or (((rgba ushr 24) and 0xff) shl 16) or (((rgba ushr 16) and 0xff) shl 8) or
                    ((rgba ushr 8) and 0xff)
        } else {
            null
        }
        val shadow: ColorShadow?
        if (color != null) {
            val colorValue: Int = color
            // A missing or non-positive radius drops the shadow. The radius is capped at 16, and
            // offsets default to 0.
            val radius = (JsonUtils.doubleOrNull("radius", node)?.toDouble() ?: 0.0).toFloat()
            shadow = if (radius <= 0.0f) {
                null
            } else {
                val xf = (JsonUtils.doubleOrNull("x_offset", node)?.toDouble() ?: 0.0).toFloat()
                val yf = (JsonUtils.doubleOrNull("y_offset", node)?.toDouble() ?: 0.0).toFloat()
                ColorShadow(xf, yf, Math.min(radius, 16.0f), colorValue)
            }
        } else {
            shadow = null
        }
        if (shadow != null) {
            shadows.add(shadow)
        }
    }

    // A url type needs the https image_url, and the other two types need at least two stops. Stops
    // and shadows are stored for the url type as well.
    if (if (gradientType == url) urlOne != null else stops.size >= 2) {
        val angle = (JsonUtils.doubleOrNull("angle", object0)?.toDouble() ?: 0.0).toFloat()
        val repeat = JsonUtils.booleanOrNull("repeat", object0) ?: false
        return GradientSpec(gradientType, angle, repeat, stops, urlOne, shadows)
    }
    return null
}

/**
 * Tries the siblings of focused in directionToSearch inside node first. If none accepts,
 * NodeUtils.searchBeyondBounds continues the search through a FocusSearchLambda built from the
 * owner's active focus node, node, focused, the direction and onFound. A null result from
 * searchBeyondBounds is reported as false.
 */
fun tryFocusSearch(
    node: FocusNode,
    focused: FocusNode,
    directionToSearch: Int,
    onFound: SearchFilter
): Boolean {
    if (searchFocusInDirection(node, focused, directionToSearch, onFound)) {
        return true
    }

    // The owner's focus owner is cast to FocusOwnerImpl; any other implementation throws
    // ClassCastException.
    val active = (NodeUtils.requireOwner(node).getFocusOwner() as FocusOwnerImpl).activeFocusNode()
    val result = NodeUtils.searchBeyondBounds(
        node, directionToSearch, FocusSearchLambda(active, node, focused, directionToSearch, onFound, 0.toByte())
    ) as Boolean?
    if (result != null) {
        return result
    }
    return false
}

/**
 * Returns the parent data when it is a FloatValue, and null for anything else, including absent
 * parent data.
 */
fun floatValueOf(measurable: LayoutMeasurable): FloatValue? {
    val data = measurable.parentData()
    if (data is FloatValue) {
        return data
    }
    return null
}

/**
 * Computes where a selection handle sits for offset, as a packed Long with x float bits in the
 * high half and y in the low half. x is the caret position on the offset's line. It uses
 * primaryHorizontal when the direction at the sampled offset matches the bidi run at offset, and
 * secondaryHorizontal otherwise. y is the line's bottom, and both are clamped into the layout
 * size.
 */
fun handlePosition(layout: TextLayoutInfo, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Long {
    val paragraphs = layout.paragraphs
    val size = layout.size
    val line = paragraphs.lineForOffset(offset)
    // An offset on a line at or past lineCount returns a fixed packed constant instead of a
    // position.
    if (line >= paragraphs.lineCount()) {
        return 9205357640488583168L
    }
    // A start handle samples direction at offset unless the handles are crossed. An end handle
    // samples at offset - 1 (not below 0) unless they are crossed. Example: an end handle at 5,
    // not crossed, samples offset 4.
    val useOffset = (if (isStart) !areHandlesCrossed else areHandlesCrossed)
    val isLtr = layout.directionAt(if (useOffset) offset else Math.max(offset - 1, 0)) == layout.getBidiRunDirection(offset)
    paragraphs.checkOffset(offset)
    val length = (paragraphs.intrinsics.annotatedString as AnnotatedString).text.length
    val infoList = paragraphs.infoList
    // An offset equal to the text length belongs to the last paragraph; other offsets are located
    // by ChatUtils.findParagraphIndex.
    val info = infoList[if (offset == length) infoList.size - 1 else ChatUtils.findParagraphIndex(offset, infoList)] as LineBox
    val paragraph = info.text
    val localIndex = info.toLocalIndex(offset)
    val lineLayout = paragraph.layout
    // Example: width 300 and a computed x of 310 clamp to 300.
    val x = Clamp.clampFloat(
        if (isLtr) lineLayout.primaryHorizontal(localIndex, false) else lineLayout.secondaryHorizontal(localIndex, false),
        0.0f,
        (size shr 32).toInt().toFloat()
    )
    val y = Clamp.clampFloat(paragraphs.lineBottom(line), 0.0f, size.toInt().toFloat())
    // Same packing that isOutsideBounds reads for positions: x in the high 32 bits, y in the low
    // 32.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
