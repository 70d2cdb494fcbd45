/*
 * Collects top-level helpers of several kinds: double-precision math checks and a ceiling base-2
 * logarithm, Android version-dependent wrappers, coroutine resumption and dispatch, a scan of MP4
 * box headers, and composable screens for the chat list. The composables share one pattern: they
 * fold each parameter's change into a dirty bit mask, either emit their children or call
 * composer.Y(), and store a restart object in the scope returned by composer.v(). Values such as
 * state holders and effects are kept by comparing composer.Q() with the marker vb0.a and passing
 * new values to composer.n0(). Chat data comes from the ChatListStore, ChatController and
 * StreamPresenter instances, and the UI reads and writes them directly.
 */
@file:JvmName("StringUtils")

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.jalnonex.plus.App
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

val lambdaInstance = f15(6)

/**
 * Trailing content that AddChatDialog passes to LabelSection in its placeholder branch.
 */
val contentLambdaA = ta0(1337347987, false, ua0(21))

/** The emote card's button content: its label, which puts the emote into the message. */
@JvmField
val buttonLabel = ta0(-1529871230, false, { _: Any?, composer: Any?, changed: Any? ->
    val c = composer as tc1
    // Bit 0 and bits 0x11 of this value are the two arguments to c.V, which decides between
    // drawing the label and calling c.Y().
    val flags = changed as Int
    if (c.V(flags and 1, (flags and 0x11) != 16)) {
        CommonUi.styledText(Strings.get("Вставить в чат"), AppTheme.textStyle(14.0f, 600), AppTheme.textColor,
            ModifierCompanion.INSTANCE, 0.0f, 1, c, 0, 0)
    } else {
        c.Y()
    }
    Unit
})

/**
 * Trailing content that AddChatDialog uses when a known room is required but the channel has none,
 * or its join is still pending.
 */
val contentLambdaB = ta0(641200809, false, JoinIconContent(18))

/**
 * Three c91 markers that differ only in their names; all pass 8 as the second argument.
 */
val closedMarkerUndefined = c91("UNDEFINED", 8)

val closedMarkerReusableClaimed = c91("REUSABLE_CLAIMED", 8)

val closedMarkerNoOwner = c91("NO_OWNER", 8)

/**
 * One shared empty array, so no call needs to allocate a zero-length stack trace.
 */
val emptyStackTrace = arrayOf<StackTraceElement>()

/**
 * Five gc3 converters built from consecutive zm3 indices 25 to 29 paired with an3 indices 21 to
 * 25, each with 3 as the last argument.
 */
val firstVectorConverter = gc3(zm3(25), an3(21), 3)

val secondVectorConverter = gc3(zm3(26), an3(22), 3)

val thirdVectorConverter = gc3(zm3(27), an3(23), 3)

val fourthVectorConverter = gc3(zm3(28), an3(24), 3)

val fifthVectorConverter = gc3(zm3(29), an3(25), 3)

// Brand codes accepted as compatible when an ftyp box is read in readMp4Boxes.
val fontFeatureTags = intArrayOf(
    1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
    1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122,
    862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144,
    1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686
)

/**
 * Reads the "debug.layout" system property through reflection. The class and the getBoolean method
 * are looked up once and cached in j7.U0 and j7.V0, so later calls only invoke the method. Any
 * exception during lookup or invocation makes the result false.
 */
fun isLayoutDebugEnabled(): Boolean {
    return try {
        if (j7.U0 == null) {
            j7.U0 = Class.forName("android.os.SystemProperties")
        }
        val method =
            j7.V0
                ?: j7.U0?.getDeclaredMethod(
                    "getBoolean", String::class.java, Boolean::class.javaPrimitiveType
                )
                    .also { j7.V0 = it }
        // The property's default is false, and the result is compared with Boolean.TRUE, so a null
        // or missing method also yields false.
        method?.invoke(null, "debug.layout", java.lang.Boolean.FALSE) == java.lang.Boolean.TRUE
    } catch (e: Exception) {
        false
    }
}

/**
 * Reads a parcelable under key. From API 34 the lookup is left to y2.b. Below 34 the untyped
 * getParcelable is used and anything that is not an m4 is turned into null, so callers see only m4
 * or null on both paths.
 */
fun getParcelableCompat(key: String, bundle: Bundle): Any? {
    return if (Build.VERSION.SDK_INT >= 34) {
        y2.b(key, bundle)
    } else {
        val parcelable = bundle.getParcelable<Parcelable>(key)
        if (parcelable is m4) {
            parcelable
        } else {
            null
        }
    }
}

/**
 * Builds a name from the current time in year-month-day_hour-minute-second form. Locale.US keeps
 * the digits ASCII whatever the device locale, and the dashes and underscore keep the result free
 * of path separators and colons.
 */
fun createTimestampName(): String {
    return SimpleDateFormat(
        "yyyy-MM-dd_HH-mm-ss", Locale.US
    ).format(Date())
}

/**
 * True for 0.0, or when n92.H(d) holds and no significand bit lies below the binary point. 52
 * minus the trailing zeros of n92.E(d) is the number of significand bits after the leading one.
 * When that count is at most Math.getExponent(d), the value has no fractional part. For 6.0 the
 * exponent is 2 and only one bit follows the leading one, so the result is true.
 */
fun isPowerOfTwoDouble(d: Double): Boolean {
    return n92.H(d) && (d == 0.0 || 52 - java.lang.Long.numberOfTrailingZeros(n92.E(d)) <= Math.getExponent(d))
}

/**
 * Positive, passes n92.H, and n92.E(d) has at most one set bit: x and (x - 1) clears the lowest
 * set bit, so it is zero only when a single bit was set.
 */
fun isPowerOfTwoLong(d: Double): Boolean {
    return d > 0.0 && n92.H(d) && n92.E(d).let { significand -> significand and (significand - 1L) == 0L }
}

fun wrapWithPointerInput(modifier: hm2, block: yb1): hm2 =
    modifier.c(yw1(block))

/**
 * Places view at the position returned by N(0L) on the node's R.d. That long packs two float bit
 * patterns: x in the high 32 bits and y in the low 32. Each is rounded to the nearest pixel, and
 * the measured size is kept. An x of 10.6f lays the view out from 11.
 */
fun layoutAtOffset(view: qo4, node: lx1) {
    val position = (node.R.d as pr1).N(0L)
    val x = Math.round(java.lang.Float.intBitsToFloat((position shr 32).toInt()))
    val y = Math.round(java.lang.Float.intBitsToFloat((position and 4294967295L).toInt()))
    view.layout(x, y, view.measuredWidth + x, view.measuredHeight + y)
}

/**
 * Ceiling of log2(d), computed from the binary exponent. With mode fixed to CEILING, the exponent
 * is raised by one whenever d is not reported as a power of two. For 5.0, Math.getExponent gives
 * 2, and that becomes 3 when isPowerOfTwoLong(5.0) is false.
 */
fun ceilingLog2(d: Double): Int {
    val mode = RoundingMode.CEILING
    var increment = false
    // The failure message states the precondition: d must be positive and finite. Zero, negatives,
    // NaN and infinities are rejected here.
    rn1.t("x must be positive and finite", d > 0.0 && n92.H(d))
    val exponent = Math.getExponent(d)
    // Exponents below -1022 mean a subnormal input, which takes the scaled recursion at the end.
    if (Math.getExponent(d) >= -1022) {
        when (mode) {
            RoundingMode.UNNECESSARY -> {
                zq1.i(isPowerOfTwoLong(d))
            }

            RoundingMode.FLOOR -> {}
            RoundingMode.CEILING -> {
                if (!isPowerOfTwoLong(d)) increment = true
            }

            RoundingMode.DOWN -> {
                increment = exponent < 0 && !isPowerOfTwoLong(d)
            }

            RoundingMode.UP -> {
                increment = exponent >= 0 && !isPowerOfTwoLong(d)
            }

            RoundingMode.HALF_EVEN, RoundingMode.HALF_UP, RoundingMode.HALF_DOWN -> {
                // Significand scaled into [1, 2).
                val long =
                    java.lang.Double.longBitsToDouble(
                        (java.lang.Double.doubleToRawLongBits(d) and 0xfffffffffffffL) or 0x3ff0000000000000L
                    )
                // A significand whose square exceeds 2 is above the square root of 2, so for the
                // half modes the logarithm rounds up.
                if (long * long > 2.0) {
                    increment = true
                }
            }

            else -> throw AssertionError()
        }
        if (increment) {
            return exponent + 1
        }
        return exponent
    }
    // Subnormal values are scaled up by 2^52 first.
    return ceilingLog2(
        d * 4.503599627370496E15
    ) - 52
}

fun registerReceiverCompat(
    context: Context,
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    permission: String?,
): Intent? {
    // Both calls pass a null scheduler. On API 33 and later the flags argument is 2; below that it
    // is 0.
    return if (Build.VERSION.SDK_INT >= 33) {
        context.registerReceiver(receiver, filter, permission, null, 2)
    } else {
        context.registerReceiver(receiver, filter, permission, null, 0)
    }
}

/**
 * Resumes continuation with result. A wo0 is either handed to its dispatcher or run inline; any
 * other continuation is resumed directly with h. A failed result is wrapped in ca0 before it is
 * stored, so the stored state can carry an exception.
 */
fun resumeWithResult(continuation: ze0, result: Any?) {
    if (continuation is wo0) {
        val dispatcher = continuation.p
        val delegate = continuation.q
        val failure = ResultUtils.exceptionOrNull(result)
        val state = if (failure == null) result else ca0(failure, false)
        // When the dispatcher asks for dispatch, the state and mode are stored on the continuation
        // first and the continuation itself is dispatched as a Runnable. Both calls rethrow any
        // error as CoroutineDispatchException.
        if (dispatchIsDispatchNeeded(dispatcher, delegate.f())) {
            continuation.r = state
            continuation.o = 1
            dispatchDispatch(dispatcher, delegate.f(), continuation)
            return
        }
        val eventLoop = ab4.a()
        // When eventLoop.o is at least 2^32, the continuation is queued on the event loop through
        // F with its state already set, and it does not run on this stack.
        if (eventLoop.o >= 4294967296L) {
            continuation.r = state
            continuation.o = 1
            eventLoop.F(continuation)
        } else {
            // The inline path is bracketed by G(true) and E(true). Each exit, including a rethrow
            // from continuation.i, reaches E(true).
            eventLoop.G(true)
            try {
                // If the context holds an nu1 that fails b(), the delegate is resumed with a value
                // built from job.q() instead of result.
                val job = delegate.f().o(tk3.R) as nu1?
                if (job != null && !job.b()) {
                    continuation.h(mn1.B(job.q()))
                } else {
                    val countOrElement = continuation.s
                    val context = delegate.f()
                    // The thread context is set for the delegate's run. It is restored afterwards
                    // unless il.i0 returned an object whose n0() is false.
                    val oldValue = ThreadContexts.update(context, countOrElement)
                    val undispatched = if (oldValue !== ms1.x) il.i0(delegate, context, oldValue) else null
                    try {
                        delegate.h(result)
                    } finally {
                        if (undispatched == null || undispatched.n0()) {
                            ThreadContexts.restore(context, oldValue)
                        }
                    }
                }

                // Runs whatever I() processes until it returns false; the empty body is
                // intentional.
                while (eventLoop.I()) {
                }
            } catch (e: Throwable) {
                // Errors from the inline run go to continuation.i. If that call throws too, the
                // event loop is closed before the error propagates.
                try {
                    continuation.i(e)
                } catch (th: Throwable) {
                    eventLoop.E(true)
                    throw th
                }
            }
            eventLoop.E(true)
        }
        return
    }
    continuation.h(result)
}

/**
 * Dispatches runnable, wrapping any Throwable from the dispatcher in CoroutineDispatchException
 * together with the dispatcher and the context.
 */
fun dispatchDispatch(dispatcher: CoroutineDispatcher, context: zf0, runnable: Runnable) {
    try {
        dispatcher.dispatch(context, runnable)
    } catch (th: Throwable) {
        throw CoroutineDispatchException(th, dispatcher, context)
    }
}

/**
 * Asks the dispatcher whether dispatch is needed, and wraps its failures the same way as
 * dispatchDispatch.
 */
fun dispatchIsDispatchNeeded(dispatcher: CoroutineDispatcher, context: zf0): Boolean {
    return try {
        dispatcher.isDispatchNeeded(context)
    } catch (th: Throwable) {
        throw CoroutineDispatchException(th, dispatcher, context)
    }
}

/**
 * Cuts e's stack trace so it starts just after the last frame whose class is className. For frames
 * A, X, B, X, C and className X, only C remains. When no frame matches, start stays -1 and the
 * whole trace is kept.
 */
fun trimStackTraceAfter(e: RuntimeException, className: String) {
    val stackTrace = e.stackTrace
    val length = stackTrace.size
    var start = -1
    for (index in 0 until length) {
        if (className == stackTrace[index].className) {
            start = index
        }
    }
    e.stackTrace = Arrays.copyOfRange(stackTrace, start + 1, length)
}

/**
 * Binary search of segmented.r for pos + 1 over the first segmented.q.size entries, which must be
 * sorted ascending. An exact match returns its index. Otherwise the result is the insertion point,
 * the index of the first larger entry.
 */
fun findLineIndex(segmented: sp3, pos: Int): Int {
    val directory = segmented.r
    val key = pos + 1
    var low = 0
    var high = segmented.q.size - 1
    var mid = 0
    while (true) {
        if (low > high) {
            // The miss is encoded as -(insertion point) - 1 and decoded again by inv() on return.
            // For entries 3, 7, 10 and pos 4, the key is 5, low ends at 1, mid becomes -2, and 1
            // is returned.
            mid = -low - 1
            break
        }
        mid = (low + high) ushr 1
        val value = directory[mid]
        if (value < key) {
            low = mid + 1
            continue
        }
        // Here value equals key, since smaller values took the branch above.
        if (value <= key) {
            break
        }
        high = mid - 1
    }
    if (mid >= 0) {
        return mid
    }
    return mid.inv()
}

/**
 * Scans the box headers at the start of input to decide whether it is an MP4 of the wanted kind.
 * It returns null when a brand is accepted and the fragmented flag matches acceptFragmented.
 * Otherwise it returns vg for an invalid size, ea0 with the brands read when none is accepted,
 * tk3.V when no accepting box was seen, or gq1.o or gq1.p on a fragmentation mismatch.
 */
@Throws(IOException::class)
fun readMp4Boxes(input: ExtractorInput, acceptFragmented: Boolean): b04? {
    val inputLength = input.b()
    // At most 4096 bytes are searched, or the whole input when its length is known and smaller.
    // Some container types below extend this budget.
    var bytesToSearch = (if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L).toInt()
    val buffer = i13(64)
    var bytesSearched = 0
    var foundGoodFileType = false
    var isFragmented = false
    while (bytesSearched < bytesToSearch) {
        buffer.K(8)
        // The last argument is true, so a false return here ends the scan at the input's end
        // instead of failing.
        if (!input.i(buffer.a, 0, 8, true)) {
            break
        }
        var atomSize: Long = buffer.C()
        val atomType = buffer.m()
        val headerSize: Int
        // A 32-bit size of 1 means the real size is the 64-bit value in the next 8 bytes, which
        // makes the header 16 bytes.
        if (atomSize == 1L) {
            input.l(buffer.a, 8, 8)
            headerSize = 16
            buffer.M(16)
            atomSize = buffer.u()
        } else {
            // A size of 0 means the box runs to the end of the input. It can be resolved only when
            // the length is known; otherwise the size stays 0 and is rejected below.
            if (atomSize == 0L) {
                val endPosition = input.b()
                if (endPosition != -1L) {
                    atomSize = endPosition - input.j() + 8L
                }
            }
            headerSize = 8
        }
        val headerSizeLong = headerSize.toLong()
        // A size smaller than the header is invalid. One box type with an 8-byte header is
        // tolerated and treated as header-only.
        if (atomSize < headerSizeLong) {
            if (atomType != 1718773093 || headerSize != 8) {
                return vg(atomType, headerSize, atomSize)
            }
            atomSize = headerSizeLong
        }
        bytesSearched += headerSize
        // These two container types add their full size to the search budget, capped at the input
        // length. The first of them is then entered without skipping its content.
        if (atomType == 1836019574 || atomType == 1970628964) {
            bytesToSearch += atomSize.toInt()
            if (inputLength != -1L && bytesToSearch > inputLength) {
                bytesToSearch = inputLength.toInt()
            }
            if (atomType == 1836019574) {
                continue
            }
        }
        // Child headers of these three types are read next, because their content is not skipped.
        if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
            continue
        }
        // Either of these types marks the file as fragmented, and the scan ends at once.
        if (atomType == 1836019558 || atomType == 1836475768) {
            isFragmented = true
            break
        }
        if (atomType == 1835295092) {
            foundGoodFileType = true
        }
        // A box is skipped only if it fits inside the budget; one type is also limited to
        // 1,000,000 bytes. A box that fails either test ends the scan.
        if ((atomType != 1937007212 || atomSize <= 1000000L) &&
            bytesSearched + atomSize - headerSizeLong < bytesToSearch
        ) {
            val atomDataSize = (atomSize - headerSizeLong).toInt()
            bytesSearched += atomDataSize
            if (atomType == 1718909296) {
                // The brand box needs at least 8 data bytes: the 4-byte major brand and the 4
                // bytes skipped below.
                if (atomDataSize < 8) {
                    return vg(atomType, 8, atomDataSize.toLong())
                }
                buffer.K(atomDataSize)
                input.l(buffer.a, 0, atomDataSize)
                val majorBrand = buffer.m()
                val brands = fontFeatureTags
                // A brand is accepted if its upper 24 bits equal 3368816, or if it is one of all
                // 29 codes in fontFeatureTags.
                var majorCompatible = majorBrand ushr 8 == 3368816
                if (!majorCompatible) {
                    for (index in 0 until 29) {
                        if (brands[index] == majorBrand) {
                            majorCompatible = true
                            break
                        }
                    }
                }
                if (majorCompatible) {
                    foundGoodFileType = true
                }
                // Skips the 4 bytes after the major brand. Every remaining whole group of 4 bytes
                // is one compatible brand.
                buffer.O(4)
                val compatibleCount = buffer.a() / 4
                var compatibleBrands: IntArray? = null
                // Compatible brands are read only while nothing has been accepted yet, and reading
                // stops at the first accepted one. compatibleBrands stays null when the major
                // brand was already accepted.
                if (!foundGoodFileType && compatibleCount > 0) {
                    val readBrands = IntArray(compatibleCount)
                    compatibleBrands = readBrands
                    for (index in 0 until compatibleCount) {
                        val brand = buffer.m()
                        readBrands[index] = brand
                        var compatible = brand ushr 8 == 3368816
                        if (!compatible) {
                            for (brandIndex in 0 until 29) {
                                if (brands[brandIndex] == brand) {
                                    compatible = true
                                    break
                                }
                            }
                        }
                        if (compatible) {
                            foundGoodFileType = true
                            break
                        }
                    }
                }
                if (!foundGoodFileType) {
                    return ea0(majorBrand, compatibleBrands)
                }
            } else if (atomDataSize != 0) {
                input.m(atomDataSize)
            }
            continue
        }
        break
    }
    // An accepting box may come from a box type seen earlier or from the brand list; without
    // either, the input is rejected.
    if (!foundGoodFileType) {
        return tk3.V
    }
    // The input must be fragmented exactly when acceptFragmented asks for it.
    if (acceptFragmented != isFragmented) {
        return if (isFragmented) gq1.o else gq1.p
    }
    return null
}

/**
 * Builds the uninitialized-property error for property s and trims frames through this file's
 * class from its trace, so the trace starts at the caller.
 */
fun throwLateinitError(s: String): Nothing {
    val error = da0("lateinit property $s has not been initialized")
    // The enclosing class of a local object is this file's class; its frames are dropped.
    trimStackTraceAfter(error, object {}.javaClass.enclosingClass.name)
    throw error
}

/**
 * Runs block with value under a continuation wrapped in q14 for context. The thread context is
 * switched for the whole call and restored in finally, also when the call suspends or throws.
 */
suspend fun currentThreadPreservingSuspend(
    context: zf0,
    value: Any?,
    countOrElement: Any?,
    block: xb1?,
): Any? {
    val oldValue = ThreadContexts.update(context, countOrElement)
    try {
        // The suspension is uninterceptedOrReturn, so block's direct return value is this
        // function's result when it does not suspend.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val frame = q14(continuation, context)
            if (block == null) {
                lo1.H(block, value, frame)
            } else {
                block.g(value, frame)
            }
        }
    } finally {
        ThreadContexts.restore(context, oldValue)
    }
}

/**
 * Builds a kd whose value is value. Bit 2 of mask replaces velocity with 0. Both long fields start
 * at Long.MIN_VALUE and the flag starts false.
 */
fun createSpringSpecAnimated(value: Float, velocity: Float, mask: Int): kd {
    val initialVelocity = if ((mask and 2) != 0) 0.0f else velocity
    return kd(
        rt1.x, value, ld(initialVelocity), Long.MIN_VALUE,
        Long.MIN_VALUE, false
    )
}

/**
 * Shows one channel entry through LabelSection in one of three forms: a placeholder with
 * contentLambdaA, a missing-room form with contentLambdaB, or a live form with the room's unread
 * count and content built from its channel info.
 */
fun AddChatDialog(
    channel: String,
    viewerCount: Int?,
    avatarUrl: String,
    requireKnownRoom: Boolean,
    placeholder: Boolean,
    composer: tc1,
    changed: Int,
) {
    composer.f0(-1673375616)
    // Each parameter adds its changed bit, or its unchanged bit when the comparison is false:
    // channel uses 4 or 2, viewerCount 32 or 16, avatarUrl 256 or 128, and the two booleans 2048
    // or 1024 and 16384 or 8192.
    val dirty = changed or
            (if (composer.g(channel)) 4 else 2) or
            (if (composer.g(viewerCount)) 32 else 16) or
            (if (composer.g(avatarUrl)) 256 else 128) or
            (if (composer.h(requireKnownRoom)) 2048 else 1024) or
            (if (composer.h(placeholder)) 16384 else 8192)
    // When the mask shows every parameter unchanged, V can take the else branch and nothing is
    // emitted.
    if (composer.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (placeholder) {
            composer.e0(-1796190428)
            LabelSection(
                channel, viewerCount, avatarUrl, 0, contentLambdaA, composer,
                (dirty and 0xe) or 0x6c00 or (dirty and 0x70) or (dirty and 0x380)
            )
            composer.r(false)
        } else {
            var handled = false
            // The channel key is lowercased with Locale.ROOT, and a key still in pendingJoins
            // counts as having no room.
            if (requireKnownRoom) {
                val sessionsHolder = ChatController.sharedAdapter
                val sessions = ChatController.getInstance()
                val key = channel.lowercase(Locale.ROOT)
                if ((if (sessions.pendingJoins.contains(key)) null else sessions.channels.get(key) as ChatRoom?) == null) {
                    composer.e0(-1796165632)
                    LabelSection(
                        channel, viewerCount, avatarUrl, 0, contentLambdaB, composer,
                        (dirty and 0xe) or 0x6c00 or (dirty and 0x70) or (dirty and 0x380)
                    )
                    composer.r(false)
                    handled = true
                }
            }
            if (!handled) {
                composer.e0(152852777)
                val channelDirty = dirty and 0xe
                // A channel bit of 4 means channel changed. Only then, or on first use, is the
                // room fetched again with getChannel; otherwise the stored room is reused.
                val channelChanged = channelDirty == 4
                var roomValue = composer.Q()
                if (channelChanged || roomValue == vb0.a) {
                    val sessionsHolder = ChatController.sharedAdapter
                    roomValue = ChatController.getInstance().getChannel(channel)
                    composer.n0(roomValue)
                }
                val room = roomValue as ChatRoom
                // channelInfo.value may be null, and it is passed to x62 as it is.
                val info = room.channelInfo.value as ChannelInfo?
                LabelSection(
                    channel, viewerCount, avatarUrl, room.unreadCount.intValue,
                    bg2.V(-1048256711, x62(info, 7), composer), composer,
                    channelDirty or 0x6000 or (dirty and 0x70) or (dirty and 0x380)
                )
                composer.r(false)
            }
        }
    } else {
        composer.Y()
    }
    val scope = composer.v()
    if (scope != null) {
        // Restart captures the original arguments and changed, not the computed mask.
        scope.d = d50(channel, viewerCount, avatarUrl, requireKnownRoom, placeholder, changed)
    }
}

/**
 * Shows the chat list with a header and selection, runs effects that load chats and respond to
 * connection changes, and, while showAddDialog is true, shows a dialog for adding a channel.
 */
fun ChatListPanel(onSelect: jb1<Any?, Any?>, composer: tc1, changed: Int) {
    composer.f0(757727922)
    val dirty = (if (composer.i(onSelect)) 4 else 2) or changed
    if (composer.V(dirty and 1, (dirty and 3) != 2)) {
        val storeHolder = ChatListStore.Companion
        val store = ChatListStore.instance
        val roomStateHolder = StreamPresenter.lazyInstance
        val roomState = Clamp.getPresenter()
        var scopeValue = composer.Q()
        val empty = vb0.a
        // Each holder below is created once, when Q() returns the vb0.a marker, and reused
        // afterwards.
        if (scopeValue == empty) {
            scopeValue = x7.F(composer)
            composer.n0(scopeValue)
        }
        val scope = scopeValue as ig0
        var showAddDialogValue = composer.Q()
        if (showAddDialogValue == empty) {
            showAddDialogValue = jq1.u(false)
            composer.n0(showAddDialogValue)
        }
        val showAddDialog = showAddDialogValue as tq2<Any?>
        var inputValue = composer.Q()
        val fallbackSelection = ""
        if (inputValue == empty) {
            inputValue = jq1.u("")
            composer.n0(inputValue)
        }
        val channelInput = inputValue as tq2<Any?>
        var editingValue = composer.Q()
        if (editingValue == empty) {
            editingValue = jq1.u(false)
            composer.n0(editingValue)
        }
        val editing = editingValue as tq2<Any?>
        var editItemsValue = composer.Q()
        if (editItemsValue == empty) {
            editItemsValue = jq1.u(rz0.m)
            composer.n0(editItemsValue)
        }
        val editItems = editItemsValue as tq2<Any?>
        // The load effect is rebuilt when roomState or store changes and is passed to x7.j with
        // Unit.
        val loadChanged = composer.i(roomState) or composer.i(store)
        var loadEffect = composer.Q()
        if (loadChanged || loadEffect == empty) {
            loadEffect = UpdateCoroutine(roomState, store, null, 2)
            composer.n0(loadEffect)
        }
        val unit = vi4.a
        x7.j(loadEffect as xb1, composer, unit)
        composer.e0(-874323632)
        composer.r(false)
        // The effect built with yb depends only on store; it receives editing and editItems as
        // well.
        val disposeChanged = composer.i(store)
        var disposeEffect = composer.Q()
        if (disposeChanged || disposeEffect == empty) {
            disposeEffect = yb(editing, store, editItems, 4)
            composer.n0(disposeEffect)
        }
        x7.f(unit, disposeEffect as jb1<Any?, Any?>, composer)
        val connected = roomState.isConnected()
        // The connection effect is passed to x7.j together with connected, so a change of
        // connection state reaches it.
        val connectionChanged = composer.i(roomState) or composer.i(store)
        var connectionEffect = composer.Q()
        if (connectionChanged || connectionEffect == empty) {
            connectionEffect = hm(roomState, editing, store, editItems, null, 4)
            composer.n0(connectionEffect)
        }
        x7.j(connectionEffect as xb1, composer, connected)
        // The initial selection is the saved "duoChatSelected" value, or "" when nothing was
        // saved.
        var selectedValue = composer.Q()
        if (selectedValue == empty) {
            val settingsHolder = z93.a
            val saved = z93.i("duoChatSelected")
            selectedValue = jq1.u(saved ?: fallbackSelection)
            composer.n0(selectedValue)
        }
        val selectedChannel = selectedValue as tq2<Any?>
        // A remembered channel that is no longer in allChannels is replaced by
        // c80.K0(store.getAllChats()), which may be null.
        val selected = if (store.getAllChats().contains(selectedChannel.value as String)) {
            selectedChannel.value as String
        } else {
            c80.K0(store.getAllChats()) as String?
        }
        val header = bg2.V(
            755356315,
            ChannelPanelLambda(store, selected, onSelect, editing, editItems, showAddDialog, selectedChannel, 0),
            composer
        )
        eo1.a(iy3.c, bg2.V(2128026936, ChatPanelContent(header, selected, onSelect, store, 1), composer), composer, 54)
        // The dialog's title, hint and two button labels all pass through ve.a. The add action is
        // rebuilt when store or the coroutine scope changes; cancel and dismiss are built once.
        if (showAddDialog.value as Boolean) {
            composer.e0(-1967735929)
            val s3 = ve.a("Добавить чат")
            val s4 = ve.a("ник канала")
            val s5 = ve.a("Отмена")
            var cancelActionValue = composer.Q()
            if (cancelActionValue == empty) {
                cancelActionValue = lb(channelInput, 20)
                composer.n0(cancelActionValue)
            }
            val cancelAction = cancelActionValue as hb1<Any?>
            val cancelButton = DialogButton(s5, cancelAction, 4)
            val s6 = ve.a("Добавить")
            val addChanged = composer.i(store) or composer.i(scope)
            var addActionValue = composer.Q()
            if (addChanged || addActionValue == empty) {
                addActionValue = DispatchTask4(store, channelInput, scope, 6)
                composer.n0(addActionValue)
            }
            // Cancel comes first and the add button second in the list given to jp.h.
            val buttons = arrayOfNulls<DialogButton>(2)
            buttons[0] = cancelButton
            val addAction = addActionValue as hb1<Any?>
            buttons[1] = DialogButton(s6, addAction, 6)
            val buttonList = x7.c0(buttons)
            var dismissValue = composer.Q()
            if (dismissValue == empty) {
                dismissValue = lb(showAddDialog, 21)
                composer.n0(dismissValue)
            }
            jp.h(s3, null, channelInput, s4, buttonList, dismissValue as hb1<Any?>, composer, 196992, 2)
            composer.r(false)
        } else {
            composer.e0(-869974704)
            composer.r(false)
        }
    } else {
        composer.Y()
    }
    val recomposeScope = composer.v()
    if (recomposeScope != null) {
        recomposeScope.d = f50(onSelect, changed)
    }
}

/**
 * Applies the list edited in edit mode. Items added by the user keep their names in chatListAuto,
 * and all others keep theirs in chatList. The store is saved, leaveChannel is called for each name
 * in the set from gt3.a0, and edit mode is switched off.
 */
fun updateAddedChats(
    store: ChatListStore,
    editing: tq2<Any?>,
    items: tq2<Any?>,
) {
    // Outside edit mode nothing is written.
    if (!(editing.value as Boolean)) {
        return
    }
    val destination1 = ArrayList<Any?>()
    for (watchItem in items.value as List<*>) {
        if (!(watchItem as WatchItem).addedBySelf) {
            destination1.add(watchItem)
        }
    }
    val arrayList2 = ArrayList<Any?>(d80.y0(destination1, 10))
    for (`object` in destination1) {
        arrayList2.add((`object` as WatchItem).name)
    }
    val destination2 = ArrayList<Any?>()
    for (watchItem in items.value as List<*>) {
        if ((watchItem as WatchItem).addedBySelf) {
            destination2.add(watchItem)
        }
    }
    val arrayList = ArrayList<Any?>(d80.y0(destination2, 10))
    for (`object` in destination2) {
        arrayList.add((`object` as WatchItem).name)
    }
    // The set is built from the store's chats before chatList and chatListAuto are replaced, so it
    // sees the old contents.
    val set = gt3.a0(
        c80.k1(store.getAllChats()),
        c80.k1(c80.T0(arrayList2, arrayList)) as Iterable<*>
    )
    // Both lists are assigned and saved before any channel is left.
    store.chatList = arrayList2 as List<String>
    store.chatListAuto = arrayList as List<String>
    store.save()
    for (str in set as Set<String>) {
        ChatListStore.leaveChannel(str)
    }
    editing.value = false
}

fun createJob(): z90 {
    val job = z90(true)
    job.T(null)
    return job
}

/**
 * Packs f's raw bits into the high 32 bits, z into bit 0 and z2 into bit 1. For 1.0f with both
 * flags true the result is 0x3F80000000000003.
 */
fun packFloatAndFlags(f: Float, z: Boolean, z2: Boolean): Long {
    return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
            (((if (z) 1L else 0L) or (if (z2) 2L else 0L)) and 4294967295L)
}

/**
 * Draws list as a column of rows. Each row has a remove button, an avatar, the name with an
 * optional self-added note, a drag handle and a divider. Dragging and removal report changes
 * through onListChange.
 */
fun ChannelList(
    list: List<WatchItem>,
    store: ChatListStore,
    onListChange: jb1<Any?, Any?>,
    composer: tc1,
    changed: Int,
) {
    val setModifier = lf1.u
    val setCompositeKeyHash = lf1.x
    val setLocalMap = lf1.v
    val setMeasurePolicy = lf1.w
    val start = tk3.A
    composer.f0(-2105693392)
    // list uses 4 or 2 and store 32 or 16; onListChange is not compared.
    val dirty = changed or (if (composer.g(list)) 4 else 2) or (if (composer.i(store)) 32 else 16)
    if (composer.V(dirty and 1, (dirty and 0x93) != 146)) {
        // 56 is passed through on0.y, matching the 56 height of each row, so the drag handler
        // receives the row height in the unit it returns.
        val itemHeight = (composer.k(pc0.h) as on0).y(56.0f)
        var draggedValue = composer.Q()
        val empty = vb0.a
        if (draggedValue == empty) {
            draggedValue = jq1.u(null)
            composer.n0(draggedValue)
        }
        val draggedName = draggedValue as tq2<Any?>
        var offsetValue = composer.Q()
        if (offsetValue == empty) {
            offsetValue = b13(0.0f)
            composer.n0(offsetValue)
        }
        val dragOffset = offsetValue as b13
        val listDirty = dirty and 0xe
        // latestList is handed to the drag handler, which is rebuilt when it changes.
        val latestList = jq1.B(list, composer)
        val columnModifier = n92.e0(iy3.c, n92.Z(composer), true)
        val columnPolicy = t80.a(mh.f, start, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val materialized = mh.k0(composer, columnModifier)
        composer.h0()
        val inserting = composer.S
        val factory = lx1.e0
        if (inserting) {
            composer.l(factory)
        } else {
            composer.q0()
        }
        as1.I(setMeasurePolicy, composer, columnPolicy)
        as1.I(setLocalMap, composer, localMap)
        o51.p(hashCode, composer, setCompositeKeyHash, composer)
        as1.I(setModifier, composer, materialized)
        composer.e0(1882954345)
        for (item in list) {
            val dragged = draggedName.value as String?
            val name = item.name
            // The row whose name matches draggedName gets z-index 1 and the other background, so
            // it draws above the rows it passes.
            val selected = equalsNullable(dragged, name)
            val base = em2.a
            val rowBase = iy3.e(iy3.c(base, 1.0f), 56.0f)
            val layer = if (selected) 1.0f else 0.0f
            val layered = rowBase.c(ZIndexElement(layer))
            val selectedChanged = composer.h(selected)
            var layerBlock = composer.Q()
            if (selectedChanged || layerBlock == empty) {
                layerBlock = cl(selected, dragOffset, 1)
                composer.n0(layerBlock)
            }
            val translated = yh4.D(layered, layerBlock as jb1<Any?, Any?>)
            val background: Long
            if (selected) {
                val assets: AssetManager = AssetHolder.assets
                background = h82.c
            } else {
                val assets: AssetManager = AssetHolder.assets
                background = h82.a
            }
            val rowModifier = jp.f0(tr.s(translated, background), 8.0f, 0.0f, 16.0f, 0.0f, 10)
            val centerVertically = tk3.y
            val rowPolicy = ml3.a(lf(12.0f, true, c(5)), centerVertically, composer, 54)
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocalMap = composer.m()
            val rowMaterialized = mh.k0(composer, rowModifier)
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.q0()
            }
            as1.I(setMeasurePolicy, composer, rowPolicy)
            as1.I(setLocalMap, composer, rowLocalMap)
            o51.p(rowHash, composer, setCompositeKeyHash, composer)
            as1.I(setModifier, composer, rowMaterialized)
            val removeModifier = iy3.j(base, 34.0f)
            // Removal is rebuilt when list's bit is 4 (changed) or the item changes, so it always
            // captures the current list.
            val removeChanged = (listDirty == 4) or composer.g(item)
            var removeAction = composer.Q()
            if (removeChanged || removeAction == empty) {
                removeAction = DispatchTask4(onListChange, list, item, 5)
                composer.n0(removeAction)
            }
            val clickable = n92.u(removeModifier, false, null, null, removeAction as hb1<Any?>, 15)
            val boxPolicy = tp.c(tk3.s, false)
            val boxHash = java.lang.Long.hashCode(composer.T)
            val boxLocalMap = composer.m()
            val boxMaterialized = mh.k0(composer, clickable)
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.q0()
            }
            as1.I(setMeasurePolicy, composer, boxPolicy)
            as1.I(setLocalMap, composer, boxLocalMap)
            o51.p(boxHash, composer, setCompositeKeyHash, composer)
            as1.I(setModifier, composer, boxMaterialized)
            IconRow("trash", 15.0f, h82.j, null, null, composer, 54, 24)
            composer.r(true)
            ls1.f(
                store.profileImages[name], 32.0f, item.name,
                false, null, composer, 48, 24
            )
            val weight = by1(1.0f, true)
            val textPolicy = t80.a(lf(2.0f, true, c(5)), start, composer, 6)
            val textHash = java.lang.Long.hashCode(composer.T)
            val textLocalMap = composer.m()
            val textMaterialized = mh.k0(composer, weight)
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.q0()
            }
            as1.I(setMeasurePolicy, composer, textPolicy)
            as1.I(setLocalMap, composer, textLocalMap)
            o51.p(textHash, composer, setCompositeKeyHash, composer)
            as1.I(setModifier, composer, textMaterialized)
            cn2.f(item.name, h82.a(15.0f, 700), h82.e, null, 0.0f, 1, composer, 196608, 24)
            // The else branch only moves the group key, so the label's group closes the same way
            // whether or not the note is shown.
            if (item.addedBySelf) {
                composer.e0(-1342565576)
                cn2.f(
                    ve.a("добавлен сам"),
                    h82.a(12.0f, 400), h82.g, null, 0.0f, 1, composer, 196608, 24
                )
            } else {
                composer.e0(1330195844)
            }
            composer.r(false)
            composer.r(true)
            val handleModifier = iy3.j(base, 34.0f)
            // The drag handler is rebuilt when the item, the latest list or the row height
            // changes. It shares draggedName and dragOffset with the row drawing above.
            val handleChanged = composer.g(item) or composer.g(latestList) or composer.d(itemHeight)
            var dragHandler = composer.Q()
            if (handleChanged || dragHandler == empty) {
                dragHandler = l50(item, draggedName, dragOffset, onListChange, latestList, itemHeight)
                composer.n0(dragHandler)
            }
            val handle = o54.a(handleModifier, name, dragHandler as PointerInputEventHandler)
            var drawHandle = composer.Q()
            if (drawHandle == empty) {
                drawHandle = u00(8)
                composer.n0(drawHandle)
            }
            tr.b(handle, drawHandle as jb1<Any?, Any?>, composer, 48)
            composer.r(true)
            // A 0.5-high full-width strip in h82.d follows each row as a divider.
            nr1.d(composer, tr.s(iy3.e(iy3.c(base, 1.0f), 0.5f), h82.d))
        }
        composer.r(false)
        composer.r(true)
    } else {
        composer.Y()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = e10(3, changed, list, store, onListChange)
    }
}

/**
 * Shows icon as text in a box of size size, using font size size and weight 400. Bits of defaults
 * choose tint, modifier and label defaults. When a label is present, it is attached to the text as
 * semantics built by ap.
 */
fun IconRow(
    icon: String,
    size: Float,
    tint: Long,
    modifier: hm2?,
    description: String?,
    composer: tc1,
    changed: Int,
    defaults: Int,
) {
    var color = tint
    composer.f0(1464935760)
    // Bits already set in changed are kept, and a parameter is compared only when its slot is
    // still zero.
    var dirty = if ((changed and 6) == 0) (if (composer.g(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(size)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && composer.f(color)) 256 else 128)
    }
    // defaults bits: 4 takes the tint from cn2.a, 8 uses em2.a as the modifier, and 0x10 derives
    // the label from the icon.
    val modifierDefault = defaults and 8
    var iconModifier: hm2?
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
        iconModifier = modifier
    } else if ((changed and 0xc00) == 0) {
        iconModifier = modifier
        dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
    } else {
        iconModifier = modifier
    }
    var label: String?
    if ((changed and 0x6000) == 0) {
        val labelBits: Int
        if ((defaults and 0x10) == 0) {
            label = description
            labelBits = if (composer.g(description)) 16384 else 8192
        } else {
            label = description
            labelBits = 8192
        }
        dirty = dirty or labelBits
    } else {
        label = description
    }
    // A mask of 0x2493 equal to 9362 means no checked parameter has changed.
    if (composer.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.a0()
        var semantics: hm2 = em2.a
        // With bit 1 set and C() false, defaults are not recomputed. Only the dirty bits of the
        // defaulted parameters are cleared.
        if ((changed and 1) != 0 && !composer.C()) {
            composer.Y()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if ((defaults and 4) != 0) {
                color = (composer.k(cn2.a) as j80).a
                dirty = dirty and 0x380.inv()
            }
            if (modifierDefault != 0) {
                iconModifier = semantics
            }
            if ((defaults and 0x10) != 0) {
                // With no icon table, the icon's name is its label.
                label = icon
                dirty = dirty and 0xe000.inv()
            }
        }
        composer.s()
        // The pixel-icon table is in no file and this toolkit draws no pixels: the icon is shown
        // by its name, as a text node where the drawing would go.
        val sized = iy3.j(iconModifier, size)
        val empty = vb0.a
        if (label != null) {
            composer.e0(-945994504)
            // The semantics block is rebuilt only if label changed. For example, label bits of
            // 0x4000 (16384) in dirty make labelChanged true without a comparison.
            val labelChanged = (((dirty and 0xe000) xor 0x6000) > 16384 && composer.g(label)) ||
                    (dirty and 0x6000) == 16384
            var semanticsBlock = composer.Q()
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = ap(label, 5)
                composer.n0(semanticsBlock)
            }
            semantics = nr3.a(semantics, semanticsBlock as jb1<Any?, Any?>)
        } else {
            composer.e0(-945993064)
        }
        composer.r(false)
        val drawModifier = sized.c(semantics)
        cn2.f(icon, h82.a(size, 400), color, drawModifier, 0.0f, 1, composer, 0, 0)
    } else {
        composer.Y()
    }
    val scope = composer.v()
    if (scope != null) {
        // Restart receives the resolved color, modifier and label, so defaults computed here are
        // passed on as explicit values.
        scope.d = cf1(icon, size, color, iconModifier, label, changed, defaults)
    }
}

/**
 * Draws a box whose content is built from roomState, connected and spec through ao4. The passed
 * modifier is given to the restart object only when the body is skipped; after a drawn pass em2.a
 * is stored.
 */
fun ChannelStatusRow(
    roomState: StreamPresenter,
    connected: Boolean,
    spec: zn4,
    modifier: hm2?,
    composer: tc1,
    changed: Int,
) {
    var rowModifier: hm2? = modifier
    composer.f0(-1670454612)
    var dirty = (if (composer.i(roomState)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(connected)) 32 else 16)
    }
    // 0xc00 is always added to the mask, so modifier's slot is never compared.
    val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.i(spec)) 256 else 128) else dirty) or 0xc00
    if (composer.V(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        tr.a(
            withDefaultAlpha(iy3.c), tk3.s,
            bg2.V(1545497110, ao4(roomState, connected, spec), composer), composer, 3120, 4
        )
        rowModifier = em2.a
    } else {
        composer.Y()
    }
    val finalModifier = rowModifier
    val scope = composer.v()
    if (scope != null) {
        scope.d = ou0(roomState, connected, spec, finalModifier, changed)
    }
}

/**
 * Hosts content inside provider.a(holder). The holder comes from rememberLambdaHolder with tr.b,
 * and a state created once starting at null is passed to the content lambda.
 */
fun ComposableHost(modifier: hm2, provider: ut0, content: ta0, composer: tc1, changed: Int) {
    val defaultContent = tr.b
    composer.f0(-714464401)
    var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(provider)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(defaultContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(content)) 2048 else 1024)
    }
    if (composer.V(dirty and 1, (dirty and 0x493) != 1170)) {
        var stateValue = composer.Q()
        if (stateValue == vb0.a) {
            val policy = lf1.R
            val created = MutableValue(null, policy)
            composer.n0(created)
            stateValue = created
        }
        val state = stateValue as tq2<Any?>
        // Moving dirty right by 6 and masking with 0xe brings the tr.b bits into the first slot
        // that rememberLambdaHolder expects.
        val holder = rememberLambdaHolder(defaultContent, composer, (dirty shr 6) and 0xe)
        jp.c(provider.a(holder), bg2.V(274270255, ComposeScreenLambda(modifier, state, content, holder), composer), composer, 56)
    } else {
        composer.Y()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = ua(modifier, provider, content, changed, 1)
    }
}

/**
 * Draws one channel row: the avatar, a column with the name, a dot, the other members and the
 * viewer count, then the trailing content and, when badgeCount is positive, a badge with that
 * count.
 */
fun LabelSection(
    channel: String,
    viewerCount: Int?,
    avatarUrl: String,
    badgeCount: Int,
    trailing: ta0,
    composer: tc1,
    changed: Int,
) {
    val setModifier = lf1.u
    val setCompositeKeyHash = lf1.x
    val setLocalMap = lf1.v
    val setMeasurePolicy = lf1.w
    val centerVertically = tk3.y
    composer.f0(-1048406870)
    var dirty = if ((changed and 6) == 0) (if (composer.g(channel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(viewerCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(avatarUrl)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(badgeCount)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(trailing)) 16384 else 8192)
    }
    if (composer.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Collaboration info is read from the store only when viewerCount is non-null, so a null
        // count hides the dot, the members and the count line.
        var largerCount: Int? = null
        val streamInfo: CollabSession?
        if (viewerCount != null) {
            val storeHolder = ChatListStore.Companion
            streamInfo = ChatListStore.instance.userInfos[channel] as CollabSession?
        } else {
            streamInfo = null
        }
        val base = em2.a
        val rowModifier = jp.d0(iy3.c(base, 1.0f), 0.0f, 10.0f, 1)
        val rowPolicy = ml3.a(lf(12.0f, true, c(5)), tk3.x, composer, 6)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val materialized = mh.k0(composer, rowModifier)
        composer.h0()
        val inserting = composer.S
        val factory = lx1.e0
        if (inserting) {
            composer.l(factory)
        } else {
            composer.q0()
        }
        as1.I(setMeasurePolicy, composer, rowPolicy)
        as1.I(setLocalMap, composer, localMap)
        o51.p(hashCode, composer, setCompositeKeyHash, composer)
        as1.I(setModifier, composer, materialized)
        // The avatar call remaps bits: avatarUrl's slot (shr 6) becomes the first, and channel's
        // slot (shl 6) becomes the third. A changed channel with bit 4 becomes 256.
        ls1.f(
            avatarUrl, 40.0f, channel, false, null, composer,
            ((dirty shr 6) and 0xe) or 0x30 or ((dirty shl 6) and 0x380), 24
        )
        val rowScope = RowScopeInstance.INSTANCE
        val columnModifier = rowScope.a(base, 1.0f, true)
        val columnPolicy = t80.a(lf(3.0f, true, c(5)), tk3.A, composer, 6)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocalMap = composer.m()
        val columnMaterialized = mh.k0(composer, columnModifier)
        composer.h0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.q0()
        }
        as1.I(setMeasurePolicy, composer, columnPolicy)
        as1.I(setLocalMap, composer, columnLocalMap)
        o51.p(columnHash, composer, setCompositeKeyHash, composer)
        as1.I(setModifier, composer, columnMaterialized)
        val titlePolicy = ml3.a(lf(6.0f, true, c(5)), centerVertically, composer, 54)
        val titleHash = java.lang.Long.hashCode(composer.T)
        val titleLocalMap = composer.m()
        val titleMaterialized = mh.k0(composer, base)
        composer.h0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.q0()
        }
        as1.I(setMeasurePolicy, composer, titlePolicy)
        as1.I(setLocalMap, composer, titleLocalMap)
        o51.p(titleHash, composer, setCompositeKeyHash, composer)
        as1.I(setModifier, composer, titleMaterialized)
        val assets: AssetManager = AssetHolder.assets
        cn2.f(
            channel, h82.a(15.0f, 700), h82.e, rowScope.a(base, 1.0f, false), 0.0f, 1, composer,
            (dirty and 0xe) or 0x30000, 16
        )
        if (viewerCount != null) {
            composer.e0(1636207765)
            nr1.d(composer, tr.s(iy3.j(base, 6.0f), h82.j))
        } else {
            composer.e0(-817123590)
        }
        composer.r(false)
        if (streamInfo == null) {
            composer.e0(-817096590)
            composer.r(false)
        } else {
            composer.e0(-817096589)
            val members = streamInfo.members
            val others = ArrayList<Any?>()
            val count = members.size
            var index = 0
            // Members whose login equals the channel are left out, so the owner is not listed
            // among the others.
            while (index < count) {
                val member = members[index]
                index++
                if (!(member as ChatMember).login.equals(channel)) {
                    others.add(member)
                }
            }
            a13.g(others, 15.0f, composer, 48)
            composer.r(false)
        }
        nr1.d(composer, rowScope.a(base, 1.0f, true))
        if (viewerCount != null) {
            composer.e0(1636214954)
            val formatter = HttpClient
            val shownCount: Int
            // The larger of the two counts is shown. A viewerCount of 120 with a stored 150 shows
            // formatViewerCount(150); with a stored 100 it shows 120.
            if (streamInfo != null) {
                val current = streamInfo.viewerCount
                val currentBoxed: Int? = current
                if (current > viewerCount) {
                    largerCount = currentBoxed
                }
                shownCount = largerCount ?: viewerCount
            } else {
                shownCount = viewerCount
            }
            val countText = HttpClient.formatViewerCount(shownCount)
            val countAssets: AssetManager = AssetHolder.assets
            cn2.f(countText, h82.a(11.5f, 400), h82.g, null, 0.0f, 0, composer, 0, 56)
        } else {
            composer.e0(-816849798)
        }
        composer.r(false)
        composer.r(true)
        val trailingPolicy = ml3.a(lf(8.0f, true, c(5)), centerVertically, composer, 54)
        val trailingHash = java.lang.Long.hashCode(composer.T)
        val trailingLocalMap = composer.m()
        val trailingMaterialized = mh.k0(composer, base)
        composer.h0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.q0()
        }
        as1.I(setMeasurePolicy, composer, trailingPolicy)
        as1.I(setLocalMap, composer, trailingLocalMap)
        o51.p(trailingHash, composer, setCompositeKeyHash, composer)
        as1.I(setModifier, composer, trailingMaterialized)
        val weight = by1(1.0f, true)
        val contentPolicy = tp.c(tk3.o, false)
        val contentHash = java.lang.Long.hashCode(composer.T)
        val contentLocalMap = composer.m()
        val contentMaterialized = mh.k0(composer, weight)
        composer.h0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.q0()
        }
        as1.I(setMeasurePolicy, composer, contentPolicy)
        as1.I(setLocalMap, composer, contentLocalMap)
        o51.p(contentHash, composer, setCompositeKeyHash, composer)
        as1.I(setModifier, composer, contentMaterialized)
        // Moving trailing's bits down by 12 gives it its own changed bits in the lowest slot.
        trailing.g(composer, (dirty shr 12) and 0xe)
        composer.r(true)
        // A zero or negative badgeCount draws no badge, but the group key still changes.
        if (badgeCount > 0) {
            composer.e0(-1890192466)
            val badgeModifier = jp.d0(tr.s(iy3.a(17.0f, 17.0f), mh.j(4282004064L)), 4.0f, 0.0f, 2)
            val badgePolicy = tp.c(tk3.s, false)
            val badgeHash = java.lang.Long.hashCode(composer.T)
            val badgeLocalMap = composer.m()
            val badgeMaterialized = mh.k0(composer, badgeModifier)
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.q0()
            }
            as1.I(setMeasurePolicy, composer, badgePolicy)
            as1.I(setLocalMap, composer, badgeLocalMap)
            o51.p(badgeHash, composer, setCompositeKeyHash, composer)
            as1.I(setModifier, composer, badgeMaterialized)
            val badgeText = badgeCount.toString()
            val badgeAssets: AssetManager = AssetHolder.assets
            cn2.f(badgeText, h82.a(10.5f, 800), h82.i, null, 0.0f, 0, composer, 0, 56)
            composer.r(true)
            composer.r(false)
        } else {
            composer.e0(1533774627)
            composer.r(false)
        }
        o51.s(composer, true, true, true)
    } else {
        composer.Y()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = d10(channel, viewerCount, avatarUrl, badgeCount, trailing, changed)
    }
}

/**
 * Draws a clickable 40-size box that runs onClick and shows icon at size 16 tinted with tint. icon
 * itself is not compared for changes.
 */
fun TitleRowOf(icon: String, tint: Long, onClick: hb1<Any?>, composer: tc1, changed: Int) {
    composer.f0(1772762288)
    val dirty = changed or (if (composer.f(tint)) 32 else 16) or (if (composer.i(onClick)) 256 else 128)
    if (composer.V(dirty and 1, (dirty and 0x93) != 146)) {
        val buttonModifier = n92.u(
            cn2.h(iy3.j(em2.a, 40.0f), g82.button, 0.0f, 14), false, null,
            null, onClick, 15
        )
        val boxPolicy = tp.c(tk3.s, false)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val materialized = mh.k0(composer, buttonModifier)
        composer.h0()
        if (composer.S) {
            composer.l(lx1.e0)
        } else {
            composer.q0()
        }
        as1.I(lf1.w, composer, boxPolicy)
        as1.I(lf1.v, composer, localMap)
        as1.I(lf1.x, composer, hashCode)
        as1.E(composer)
        as1.I(lf1.u, composer, materialized)
        // Moving tint's bits (0x70) left by 3 puts them into IconRow's tint slot 0x380; 0x36 fills
        // the icon and size slots.
        IconRow(icon, 16.0f, tint, null, null, composer, 0x36 or ((dirty shl 3) and 0x380), 24)
        composer.r(true)
    } else {
        composer.Y()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = xq4(icon, tint, onClick, changed)
    }
}

/**
 * Attaches suppressed to exception unless both are the same object, since a throwable cannot
 * suppress itself.
 */
fun mergeThrowables(exception: Throwable, suppressed: Throwable) {
    if (exception !== suppressed) {
        val apiLevel = lu1.a
        // A null lu1.a or one of at least 19 uses addSuppressed directly. Otherwise the method in
        // w33.a is invoked reflectively, and nothing is done when it is null.
        if (apiLevel == null || apiLevel >= 19) {
            exception.addSuppressed(suppressed)
            return
        }
        val method = w33.a
        if (method != null) {
            method.invoke(exception, suppressed)
        }
    }
}

/**
 * Null-safe equality: two nulls are equal, and otherwise the first object's equals decides.
 */
fun equalsNullable(o: Any?, o2: Any?) =
    if (o === null) o2 === null else o.equals(o2)

/**
 * Returns a cn that wraps content, recreated only when content changes. An effect built from it by
 * t is registered with x7.f, keyed on the holder.
 */
fun rememberLambdaHolder(content: ta0, composer: tc1, changed: Int): cn {
    // Slot bits of 4 mean changed. Bits of 0 trigger a comparison, because 0 xor 6 = 6 > 4, and
    // bits of 2 mean unchanged.
    val contentChanged = (((changed and 0xe) xor 6) > 4 && composer.g(content)) || (changed and 6) == 4
    var holderValue = composer.Q()
    val empty = vb0.a
    if (contentChanged || holderValue == empty) {
        holderValue = cn(content)
        composer.n0(holderValue)
    }
    val holder = holderValue as cn
    val holderChanged = composer.g(holder)
    var effect = composer.Q()
    if (holderChanged || effect == empty) {
        effect = t(holder, 10)
        composer.n0(effect)
    }
    x7.f(holder, effect as jb1<Any?, Any?>, composer)
    return holder
}

fun withPointerHandler(modifier: hm2, handler: pq): hm2 {
    return modifier.c(nq(handler))
}

/**
 * withAlphaEffect and withDefaultAlpha both pass 0.0f to yh4.E; they differ only in the shape and
 * the mask constant.
 */
fun withAlphaEffect(modifier: hm2, shape: yv3?): hm2 {
    return yh4.E(modifier, 0.0f, shape, 1042431)
}

fun withDefaultAlpha(modifier: hm2): hm2 {
    return yh4.E(modifier, 0.0f, null, 1044479)
}

/**
 * A null closeable is ignored. Only IOException from close is swallowed; other exceptions
 * propagate.
 */
fun closeQuietly(closeable: vh0?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (ignored: IOException) {
        }
    }
}

/**
 * Returns -1, 0 or 1, with no subtraction that could overflow.
 */
fun compareInts(first: Int, second: Int): Int {
    return if (first < second) -1 else if (first == second) 0 else 1
}

fun compareLongs(first: Long, second: Long): Int {
    return if (first < second) -1 else if (first == second) 0 else 1
}

/**
 * Copies state into a new kd. Bit 1 of i takes the value from state.n instead of f, and bit 2
 * takes the velocity from state.o instead of f2. The other fields are copied as they are.
 */
fun copyAnimationState(
    state: kd,
    f: Float,
    f2: Float,
    i: Int,
): kd {
    var value: Float = f
    if ((i and 1) != 0) {
        value = (state.n.value as Number).toFloat()
    }
    var velocity: Float = f2
    if ((i and 2) != 0) {
        velocity = (state.o as ld).a
    }
    return kd(
        state.m, value, ld(velocity), state.p, state.q, state.r
    )
}

fun createCacheDir(): File {
    val app = App.instance
    val cacheDir = app.cacheDir
    // The random UUID gives each call its own directory under the app's cache directory.
    val str: String = "c7up-" + UUID.randomUUID()
    val file = File(cacheDir, str)
    file.mkdirs()
    return file
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
/**
 * Depth-first search, in pre-order, for the view whose accessibility view id equals id. It runs
 * only below API 29 and returns null on 29 and later.
 */
fun findViewByAccessibilityId(view: View, id: Int): View? {
    if (Build.VERSION.SDK_INT < 29) {
        // The reflective method is looked up and made accessible once, then cached in j7.a1 for
        // later calls and recursion.
        var method = j7.a1
        if (method == null) {
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
            j7.a1 = method
            method.isAccessible = true
        }
        // The boxed Integer from invoke is compared with the boxed id by value.
        if (equalsNullable(method.invoke(view), id)) {
            return view
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = findViewByAccessibilityId(view.getChildAt(index), id)
                if (found != null) {
                    return found
                }
            }
        }
    }
    return null
}

fun withObserver(modifier: hm2, observer: k81): hm2 {
    return modifier.c(l81(observer))
}

/** findLifecycleRootView for a focus target node (FocusEnterHandler): the same embedded view lookup. */
fun findLifecycleRootView(node: Node): View? {
    val interopView = node.requireLayoutNode().interopViewFactoryHolder
    // A missing interop view passes the message to c.i, and null is still returned.
    if (interopView == null) {
        c.i("Could not fetch interop view")
    }
    return interopView
}

fun findLifecycleRootView(
    node: gm2,
): View? {
    val holder = node.requireLayoutNode().interopViewFactoryHolder
    val interopView = holder
    // Same lookup for a gm2 node: the holder is returned when present; otherwise the message goes
    // to c.i and null is returned.
    if (interopView != null) {
        return interopView
    }
    c.i("Could not fetch interop view")
    return null
}
