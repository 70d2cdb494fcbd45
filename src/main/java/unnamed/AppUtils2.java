/*
 * Collects unrelated static helpers alongside the composable screens of a channel page. The
 * helpers cover Russian plural and duration text, Kotlin type-name tables, colour-kind bit
 * rewriting, animation spec builders, coroutine starters, OpenGL and EGL checks, and MPEG audio
 * frame sizing. The composable functions share one protocol: open a restart group, work out
 * per-parameter dirty bits, then either skip to the group end or emit nodes (create on insert,
 * reuse otherwise, then set measure policy, locals, key hash and modifier), and finally give the
 * restart scope a lambda holding the same arguments. Values that must outlive one composition are
 * kept in composer slots through rememberedValue and updateRememberedValue, and those reads must
 * happen in the same order on every pass. channelView ties the screen together: it builds header
 * state, launches its loader, and lays out channelHeader with either the chat content or the
 * player, plus the menu, share and report overlays.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchException;
import sun.misc.Unsafe;

public abstract class AppUtils2 {
    /** formatQuantity under the name the settings screens call it by: the count with its word form. */
    /** A rule's choice among items for value: the item equal to it, else null. */
    public Object resolve(Object value, List items) {
        // Scans in list order with Objects.equals, so the first equal item wins and a null value
        // matches the first null item. An empty list gives null. The returned object is the list's
        // own element, which may be a different instance from value while still equal to it.
        for (Object item : items) {
            if (java.util.Objects.equals(item, value)) {
                return item;
            }
        }
        return null;
    }

    public static String plural(int count, String one, String few, String many) {
        return formatQuantity(count, one, few, many);
    }

    /** The icon content of the insert button: a plus. */
    public static final ComposableFunction3 insertIcon = new IconContent("plus");

    /** A channel row's date line: when its chat last had a message (or that it is not known); a tap runs onClick. */
    public static void dateRow(Long timestamp, ContentLambda2 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1707347227);
        // A null timestamp shows the fixed escaped text. Otherwise the epoch-millisecond value is
        // formatted in the default time zone as two-digit day and month, four-digit year and
        // 24-hour time. A new SimpleDateFormat is built on every call.
        String text = timestamp == null
                ? Strings.get("\u041d\u0435\u0442 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439")
                : new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(timestamp));
        // The clickable modifier carrying onClick is handed to the text itself, so the tap area is
        // the text's own bounds.
        Modifier row = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onClick, 0);
        Widgets.text(text, AppTheme.textStyle(12.5F, 400), AppTheme.secondaryTextColor, row, 0.0F, 1, composer, 0, 48);
        composer.endBlock(false);
    }

    /**
     * Framework attribute ids for the vector root element. The entries are kept in a fixed order,
     * so any code that reads them by position depends on that order; the same holds for the group,
     * path and clip-path lists below.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
    /**
     * Composable lambdas built once in the static block. Each wraps a ContentLambda or SlotLambda
     * chosen by its byte tag and carries its own fixed group key.
     */
    public static final ComposableLambdaImpl smallTextStyle;
    public static final ComposableLambdaImpl mediumTextStyle;
    public static final ComposableLambdaImpl largeTextStyle;
    public static final ComposableLambdaImpl captionTextStyle;
    public static final ComposableLambdaImpl titleTextStyle;
    public static final ComposableLambdaImpl bodyTextStyle;
    public static final ComposableLambdaImpl labelTextStyle;
    public static final ComposableLambdaImpl hintTextStyle;
    public static final DefaultCallbackLambda defaultCallback;
    /**
     * Lookup tables for computeFrameSize. mpegSampleRates is indexed by the header's two
     * sample-rate bits. Each bitrate table holds 14 rates in bits per second for header bitrate
     * indices 1 to 14, and is read at bitrateIndex - 1.
     */
    public static final String[] mpegMimeTypes;
    public static final int[] mpegSampleRates;
    public static final int[] bitratesLayer1;
    public static final int[] bitratesLayer2Mpeg2;
    public static final int[] bitratesLayer2;
    public static final int[] bitratesLayer3;
    public static final int[] bitratesMpeg2Layer3;
    /**
     * A zero-length array has no elements to change, so one instance can be shared by every caller
     * that needs an empty stack trace.
     */
    public static final StackTraceElement[] emptyStackTrace;
    public static final Config compactCodec;
    public static final ValueTable emptyMessageFields;
    public static final SettingsPair defaultPair;
    public static final SettingsPair secondPair;
    public static final SettingsPair thirdPair;
    public static final SettingsPair fourthPair;
    public static final SettingsPair fifthPair;
    public static final SettingsPair sixthPair;
    public static final SettingsPair seventhPair;
    public static final SettingsPair eighthPair;
    public static final SettingsPair ninthPair;

    static {
        // Runs once at class initialization, before any static member is used, so the tables read
        // by computeFrameSize and the shared lambdas exist by the first call.
        smallTextStyle = new ComposableLambdaImpl(-1486384548, false, new ContentLambda((byte) 15));
        mediumTextStyle = new ComposableLambdaImpl(-1589412351, false, new ContentLambda((byte) 16));
        largeTextStyle = new ComposableLambdaImpl(1671237168, false, new ContentLambda((byte) 17));
        captionTextStyle = new ComposableLambdaImpl(107414836, false, new ContentLambda((byte) 18));
        titleTextStyle = new ComposableLambdaImpl(-1549591405, false, new ContentLambda((byte) 19));
        bodyTextStyle = new ComposableLambdaImpl(-568636591, false, new ContentLambda((byte) 20));
        labelTextStyle = new ComposableLambdaImpl(-722113054, false, new SlotLambda((byte) 8));
        hintTextStyle = new ComposableLambdaImpl(998875969, false, new SlotLambda((byte) 9));
        defaultCallback = new DefaultCallbackLambda((byte) 14);
        mpegMimeTypes = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        mpegSampleRates = new int[]{44100, 48000, 32000};
        // For example, bitratesLayer1[8] is 288000, the rate for header bitrate index 9.
        bitratesLayer1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000,
                352000, 384000, 416000, 448000};
        bitratesLayer2Mpeg2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000,
                176000, 192000, 224000, 256000};
        bitratesLayer2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
                256000, 320000, 384000};
        bitratesLayer3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
                224000, 256000, 320000};
        bitratesMpeg2Layer3 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
                128000, 144000, 160000};
        emptyStackTrace = new StackTraceElement[0];
        compactCodec = new Config(new ConfigKeyLambda((byte) 23), new ConfigValueLambda((byte) 19), (byte) 3);
        // Built with size 0 and empty key and value arrays, and shared as the empty case.
        emptyMessageFields = new ValueTable(0, new long[0], new Object[0]);
        defaultPair = new SettingsPair(new SettingsLambda((byte) 23), new TextStyleLambda((byte) 10));
        secondPair = new SettingsPair(new SettingsLambda((byte) 24), new SettingsLambda((byte) 25));
        thirdPair = new SettingsPair(new SettingsLambda((byte) 26), new SettingsLambda((byte) 27));
        fourthPair = new SettingsPair(new SettingsLambda((byte) 28), new SettingsLambda((byte) 29));
        fifthPair = new SettingsPair(new TextStyleLambda((byte) 0), new TextStyleLambda((byte) 1));
        sixthPair = new SettingsPair(new TextStyleLambda((byte) 2), new TextStyleLambda((byte) 3));
        seventhPair = new SettingsPair(new TextStyleLambda((byte) 4), new TextStyleLambda((byte) 5));
        eighthPair = new SettingsPair(new TextStyleLambda((byte) 6), new TextStyleLambda((byte) 7));
        ninthPair = new SettingsPair(new TextStyleLambda((byte) 8), new TextStyleLambda((byte) 9));
    }

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    public abstract List filterByKey(String name, List switchCases);

    public static final void applyIfVisible(ItemMeasurable measurable, RowFlowPolicy result, long constraints, Callback placementBlock) {
        // An item whose layout-data weight is exactly 0 is measured with the given constraints,
        // and its placeable is passed to placementBlock. Any other weight only queries the
        // intrinsic width at unbounded height and feeds that into intrinsicHeight, without
        // measuring or placing the item.
        if (SharedOps.weightOf(SharedOps.layoutData(measurable)) == 0.0F) {
            SharedOps.layoutData(measurable);
            MeasuredItem placeable = measurable.measure(constraints);
            placementBlock.invoke(placeable);
            // getClass on result works as a null check: it throws NullPointerException when result
            // is null.
            result.getClass();
            placeable.measuredWidth();
            placeable.measuredHeight();
            return;
        }
        result.getClass();
        measurable.intrinsicHeight(measurable.intrinsicWidth(Integer.MAX_VALUE));
    }

    public static final UiModifier withCallback(UiModifier modifier, Callback block) {
        // The block is wrapped in ItemKey and chained after everything already in modifier.
        return modifier.then(new ItemKey(block));
    }

    public static final String filterProfileUrl(String rawUrl) {
        // Only non-null strings that start with the fixed profile prefix pass through. Anything
        // else, an empty string included, becomes null, so callers need only a null check.
        return rawUrl != null && StringChecks.startsWith(rawUrl, "https://profile.example/", false) ? rawUrl : null;
    }

    // Russian plural forms: one / few / many
    public static String formatQuantity(int count, String one, String few, String many) {
        // With translations loaded, the three forms joined by '|' make the lookup key, as in
        // one|few|many. A found translation is split on '|' and only two of its pieces are used:
        // the first when count is 1, and the last for every other count, 21 and 0 included.
        if (Preferences.loaded) {
            String su = (String) Preferences.translations.get(StringJoin.concat(one, "|", few, "|", many));
            if (su != null) {
                List v = StringRanges.split(su, new char[]{'|'}, 0, 6);
                // v.size() - 1 picks the last piece, so a translation with only two pieces still
                // works as a one/other pair.
                String su1 = count == 1 ? (String) v.get(0) : (String) v.get(v.size() - 1);
                return count + " " + su1;
            }
        }

        // Fallback rule on the last one and two digits: 1, 21 and 101 take one; 2-4 and 22-24 take
        // few; 0, 5-20 and 25-30 take many. Traces: 21 gives remainder10 1 and remainder100 21, so
        // one. 11 fails remainder100 != 11 and, with remainder10 below 2, takes many. 13 has
        // remainder10 3, but remainder100 13 lies in 12..14, so many.
        int remainder10 = count % 10;
        // Java's % keeps the sign of count. A negative count such as -3 therefore gives
        // remainder10 -3, which is below 2, and takes many.
        int remainder100 = count % 100;
        return count + " " + (remainder10 == 1 && remainder100 != 11 ? one : (remainder10 < 2 || remainder10 >= 5) || (remainder100 >= 12 && remainder100 < 15) ? many : few);
    }

    public static String simpleNameOf(String type) {
        // Maps a JVM type name to its Kotlin simple name. A primitive and its box share one result
        // (int and java.lang.Integer both give Int), and a nested class is matched by its binary
        // name with $. Any unlisted name, including an already-Kotlin name, returns null. A null
        // type throws NullPointerException, as a switch on a String does.
        switch (type) {
            case "int", "java.lang.Integer" -> {return "Int";}
            case "double", "java.lang.Double" -> {return "Double";}
            case "short", "java.lang.Short" -> {return "Short";}
            case "char", "java.lang.Character" -> {return "Char";}
            case "byte", "java.lang.Byte" -> {return "Byte";}
            case "long", "java.lang.Long" -> {return "Long";}
            case "float", "java.lang.Float" -> {return "Float";}
            case "boolean", "java.lang.Boolean" -> {return "Boolean";}
            // All ten listed companion classes collapse to the same "Companion", while
            // qualifiedNameOf keeps them apart.
            case "kotlin.jvm.internal.DoubleCompanionObject", "kotlin.jvm.internal.ShortCompanionObject",
                    "kotlin.jvm.internal.CharCompanionObject", "kotlin.jvm.internal.ByteCompanionObject",
                    "kotlin.jvm.internal.LongCompanionObject", "kotlin.jvm.internal.FloatCompanionObject",
                    "kotlin.jvm.internal.BooleanCompanionObject", "kotlin.jvm.internal.StringCompanionObject",
                    "kotlin.jvm.internal.EnumCompanionObject", "kotlin.jvm.internal.IntCompanionObject" -> {
                return "Companion";
            }
            case "java.lang.String" -> {return "String";}
            case "java.lang.Enum" -> {return "Enum";}
            case "java.lang.Cloneable"-> {return "Cloneable";}
            case "java.lang.Comparable" -> {return "Comparable";}
            case "java.lang.annotation.Annotation" -> {return "Annotation";}
            case "java.lang.CharSequence" -> {return "CharSequence";}
            case "java.lang.Number" -> {return "Number";}
            case "java.lang.Throwable" -> {return "Throwable";}
            // Object maps to Any. Apart from the primitives and Map$Entry, this is the one entry
            // whose result differs from the Java simple name.
            case "java.lang.Object" -> {return "Any";}
            case "java.lang.Iterable" -> {return "Iterable";}
            case "java.util.Collection" -> {return "Collection";}
            case "java.util.List" -> {return "List";}
            case "java.util.Iterator" -> {return "Iterator";}
            case "java.util.ListIterator" -> {return "ListIterator";}
            case "java.util.Set" -> {return "Set";}
            case "java.util.Map" -> {return "Map";}
            case "java.util.Map$Entry" -> {return "Entry";}
            // Function types are listed up to arity 22; Function23 and above fall to the default
            // and return null.
            case "kotlin.jvm.functions.Function0" -> {return "Function0";}
            case "kotlin.jvm.functions.Function1" -> {return "Function1";}
            case "kotlin.jvm.functions.Function2" -> {return "Function2";}
            case "kotlin.jvm.functions.Function3" -> {return "Function3";}
            case "kotlin.jvm.functions.Function4" -> {return "Function4";}
            case "kotlin.jvm.functions.Function5" -> {return "Function5";}
            case "kotlin.jvm.functions.Function6" -> {return "Function6";}
            case "kotlin.jvm.functions.Function7" -> {return "Function7";}
            case "kotlin.jvm.functions.Function8" -> {return "Function8";}
            case "kotlin.jvm.functions.Function9" -> {return "Function9";}
            case "kotlin.jvm.functions.Function10" -> {return "Function10";}
            case "kotlin.jvm.functions.Function11" -> {return "Function11";}
            case "kotlin.jvm.functions.Function12" -> {return "Function12";}
            case "kotlin.jvm.functions.Function13" -> {return "Function13";}
            case "kotlin.jvm.functions.Function14" -> {return "Function14";}
            case "kotlin.jvm.functions.Function15" -> {return "Function15";}
            case "kotlin.jvm.functions.Function16" -> {return "Function16";}
            case "kotlin.jvm.functions.Function17" -> {return "Function17";}
            case "kotlin.jvm.functions.Function18" -> {return "Function18";}
            case "kotlin.jvm.functions.Function19" -> {return "Function19";}
            case "kotlin.jvm.functions.Function20" -> {return "Function20";}
            case "kotlin.jvm.functions.Function21" -> {return "Function21";}
            case "kotlin.jvm.functions.Function22" -> {return "Function22";}
            default -> {
                return null;
            }
        }
    }

    public static final UiSpanStyle withColor(UiTextStyle style, long color) {
        // Only the font size, weight and family are carried over from style's span style. Every
        // other attribute of the new span style is the null or zero passed here, and color
        // replaces the original colour.
        UiSpanStyle sp = style.spanStyle;
        FontFamilyRef fontFamily = sp.fontFamily;
        FontWeightRef fontWeight = sp.fontWeight;
        long fontSize = sp.fontSize;
        return new UiSpanStyle(color, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
    }

    public static SpringConfig createSpringSpec(float f, float f1, Object obj, int i) {
        // Each set bit in i swaps an argument for a default: bit 1 gives damping ratio 1.0, bit 2
        // gives stiffness 1500, and bit 4 gives a null threshold. For example, i = 3 yields (1.0,
        // 1500, obj) whatever f and f1 were, and i = 0 uses all three arguments.
        float dampingRatio = (i & 1) != 0 ? 1.0F : f;
        float stiffness = (i & 2) != 0 ? 1500.0F : f1;
        Object threshold = (i & 4) != 0 ? null : obj;
        return new SpringConfig(dampingRatio, stiffness, threshold);
    }

    public static final long fixAlignmentBits(long alignment) {
        // The low six bits (0-63) hold a kind id and the upper 58 bits hold the rest of the value.
        // Ids up to 15 are returned unchanged.
        long kindBits = alignment & 63L;
        int i = (int) kindBits;

        if (i <= 15) {
            return alignment;
        } else if (i == SpanKind.unsupportedKind.id) {
            return UiFactories.toFallbackColor(alignment);
        } else if ((i == SpanKind.api34KindA.id || i == SpanKind.api34KindB.id) && Build.VERSION.SDK_INT < 34) {
            return UiFactories.toFallbackColor(alignment);
        } else if (i == SpanKind.api36Kind.id && Build.VERSION.SDK_INT < 36) {
            return UiFactories.toFallbackColor(alignment);
        } else {
            // Any other id keeps the upper bits and lowers the kind id by one. For example, 0x154
            // (upper 0x140, id 20) returns 0x153 when 20 is none of the ids matched above.
            long shift = alignment & -64L;
            return shift | (kindBits - 1);
        }
    }

    public static final long fixSpanKind(long spanKind) {
        int i = (int) (spanKind & 63L);

        // api36Kind and the two converted kinds are first rewritten by ColorValue.convert toward
        // defaultKind, and that result then goes through fixAlignmentBits. Every other value goes
        // straight to fixAlignmentBits.
        return i != SpanKind.api36Kind.id && i != SpanKind.convertedKindA.id && i != SpanKind.convertedKindB.id ? fixAlignmentBits(spanKind) : fixAlignmentBits(ColorValue.convert(spanKind, SpanKind.defaultKind));
    }

    public static TweenConfig createFromDispatcher(int action, FloatEasing easing, int mask) {
        // Bit 4 of mask swaps easing for EasingDefaults.standard. Every caller in this class
        // passes mask 6 with a null easing, so all of them get the standard easing and no null
        // reaches TweenConfig.
        FloatEasing resolved = (mask & 4) != 0 ? EasingDefaults.standard : easing;
        return new TweenConfig(action, resolved);
    }

    public static final int getIntOrZero(String key, Map m) {
        // A missing key and a value that toIntOrNull cannot read both end as 0, so a stored "0"
        // cannot be told apart from no entry. The cast throws ClassCastException if the map holds
        // a non-String under key.
        String str = (String) m.get(key);
        Integer integer = str != null ? StringChecks.toIntOrNull(str, 10) : null;

        return integer != null ? integer : 0;
    }

    public static final Object runWithContext(CoroutineContext context, SuspendFunction block, Continuation continuation) {
        try {
            // Follows kotlinx.coroutines' withContext. It merges the given context into the
            // caller's, then picks one of three paths by what changed: same context, a different
            // interceptor, or other elements only.
            CoroutineContext oldContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            CoroutineContext newContext;
            // fold walks every element of the added context, starting from false. When KeyedLambda
            // reports true, newCoroutineContext merges the two contexts; otherwise a plain plus is
            // enough.
            if (!(Boolean) context.fold(initial, new KeyedLambda((byte) 25))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = CoroutineContextKt.newCoroutineContext(oldContext, context);
            }
            MiscUi.ensureActive(newContext);
            Object result;
            // This is an identity comparison. When merging added nothing, block runs at once in
            // the caller's thread inside a ScopeCoroutineRef, with no dispatch.
            if (newContext == oldContext) {
                ScopeCoroutineRef scope = new ScopeCoroutineRef(continuation, newContext);
                result = SharedOps.startUndispatched(scope, true, scope, block);
            } else {
                SharedKeys interceptorKey = SharedKeys.interceptorKey;
                // A different continuation interceptor means block must run elsewhere. It is
                // created as a coroutine, intercepted and resumed through the new dispatcher. This
                // call then races the coroutine to decide whether to return its result or to
                // suspend.
                if (!CoreUtils.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    DispatchedCoroutineRef dispatched = new DispatchedCoroutineRef(continuation, newContext);
                    try {
                        CoreUtils.resumeCancellable(Coroutines.intercepted(Coroutines.createCoroutine(dispatched, dispatched, block)), UnitValue.INSTANCE);
                    } catch (Throwable e) {
                        Throwable cause = e;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).getCause();
                        }
                        dispatched.resumeWith(Factories.failure(cause));
                        throw cause;
                    }
                    Unsafe unsafe;
                    long offset;
                    // Decide between returning the finished result and suspending
                    do {
                        // Decision 0 means undecided: a successful CAS from 0 to 1 marks this
                        // caller suspended and returns COROUTINE_SUSPENDED. If the coroutine
                        // finished first, it has set 2, so its state is unboxed and returned, or
                        // its failure cause is thrown. A failed CAS means the value changed in
                        // between, so the loop reads it again.
                        unsafe = UnsafeAccess.unsafe;
                        offset = DispatchedCoroutineRef.decisionOffset;
                        int decision = unsafe.getIntVolatile(dispatched, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = ModifierUtils.unboxState(dispatched.getState());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                            // A non-zero value other than 2 means the caller was already marked
                            // suspended, which is reported as an illegal state.
                            SharedLambda.illegalState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1));
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                // Same interceptor but other elements changed: block starts right away in this
                // thread as an UndispatchedCoroutineRef. The new context's thread-context elements
                // are installed around the call and restored in finally, even if block throws.
                UndispatchedCoroutineRef undispatched = new UndispatchedCoroutineRef(continuation, newContext);
                CoroutineContext undispatchedContext = undispatched.context;
                Object oldState = ThreadContexts.update(undispatchedContext, null);
                try {
                    result = SharedOps.startUndispatched(undispatched, true, undispatched, block);
                } finally {
                    ThreadContexts.restore(undispatchedContext, oldState);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without declaring it. The
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static final void loadingScreen(float logoSize, UiComposer composer, int changed) {
        composer.startRestartGroup(-1210891430);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.readLocal(AndroidLocals.localContext);
            // The logo is decoded at most once per slot. The slot starts as the EMPTY sentinel
            // and, after the first attempt, holds the bitmap or null. A failed load is therefore
            // not retried on recomposition, because null is not EMPTY.
            Object logo = composer.rememberedValue();
            SentinelValue empty = ComposerState.EMPTY;
            if (logo == empty) {
                Object outcome;
                try {
                    // The stream is closed on both paths: with the decode error attached when
                    // decoding throws, and with null otherwise.
                    InputStream stream = context.getAssets().open("Images/c7logo.png");
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(stream);
                    } catch (Throwable e) {
                        RuntimeSupport.closeFinally(stream, e);
                        throw e;
                    }
                    RuntimeSupport.closeFinally(stream, null);
                    // fails when the asset could not be decoded
                    bitmap.getClass();
                    outcome = new ImageBitmapRef(bitmap);
                } catch (Throwable e) {
                    // Any failure, such as a missing asset, a read error or an undecodable image,
                    // becomes a ResultFailure, which the next line turns into a null logo.
                    outcome = new ResultFailure(e);
                }
                logo = (ImageBitmapRef) (!(outcome instanceof ResultFailure) ? outcome : null);
                composer.updateRememberedValue(logo);
            }
            ImageBitmapRef logoImage = (ImageBitmapRef) logo;
            String label = Localizer.localize("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430");
            FillModifier fillMax = SizeModifiers.fillMax;
            // The label is localized on every composition, but the semantics block built from it
            // is rebuilt only when the label differs from the previous one.
            boolean labelChanged = composer.changed(label);
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(label, (byte) 0);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier modifier = Semantics.semantics(fillMax, (Callback) semanticsBlock);
            // Children stack vertically, centered horizontally, with spacing 30 between them.
            ColumnPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(30.0F, false, new SharedLambda((byte) 6)), Alignments.centerHorizontally, composer, 54);
            // The composer's long compound key is folded to an int by Long.hashCode, which XORs
            // its two halves.
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiFactories.materialize(composer, modifier);
            // Emits the column's layout node: a new node on first insertion, the existing one on
            // recomposition. Its measure policy, locals, key hash and modifier are then applied in
            // that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(SharedKeys.setMeasurePolicy, composer, policy);
            ComposeNodes.set(SharedKeys.setLocals, composer, locals);
            Integer hashValue = hash;
            ComposeNodes.set(SharedKeys.setKeyHash, composer, hashValue);
            ComposeNodes.applyKeyHash(composer);
            ComposeNodes.set(SharedKeys.setModifier, composer, materialized);
            logoSize = 56.0F;
            // The image case and the no-image case use replace groups with different keys.
            // Switching between them therefore replaces the slot contents instead of reading the
            // other branch's slots.
            if (logoImage != null) {
                composer.startReplaceGroup(-506768881);
                Images.image(logoImage, null, SizeModifiers.size(EmptyModifier.INSTANCE, 56.0F), null, composer, 48, 120);
            } else {
                composer.startReplaceGroup(1470105950);
            }
            composer.end(false);
            // The progress indicator always follows the logo slot, so with no logo it is the
            // column's only visible child.
            ComposeNodes.progressIndicator(IndicatorSize.Large, null, null, null, false, composer, 6, 30);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Whether the body ran or was skipped, the restart scope receives a lambda that can
        // recompose this function alone with the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingRestart(logoSize, changed, (byte) 0);
        }
    }

    public static final void chatLine(ColorValue badgeColor, String name, long nameColor, String message, UiComposer composer, int changed) {
        composer.startRestartGroup(1909788631);
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            // The badge offset is 4 converted to whole pixels at the current density; for example,
            // density 2.5 gives 10 px.
            int offsetPx = ((Density) composer.readLocal(Locals.localDensity)).roundToPx(4.0F);
            RowPolicy policy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new SharedLambda((byte) 5)), Alignments.top, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier materialized = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(SharedKeys.setMeasurePolicy, composer, policy);
            ComposeNodes.set(SharedKeys.setLocals, composer, locals);
            Integer hashValue = hash;
            ComposeNodes.set(SharedKeys.setKeyHash, composer, hashValue);
            ComposeNodes.applyKeyHash(composer);
            ComposeNodes.set(SharedKeys.setModifier, composer, materialized);
            // With no badge colour, an empty replace group with its own key is still emitted, so
            // both cases keep the same group structure.
            if (badgeColor != null) {
                composer.startReplaceGroup(-1674290031);
                UiModifier badge = Backgrounds.background(Widgets.clip(SizeModifiers.size(base, 18.0F), 2.0F), badgeColor.value);
                // The offset lambda is remembered and rebuilt only when the pixel value changes,
                // for example after a density change.
                boolean offsetChanged = composer.changedInt(offsetPx);
                Object offsetValue = composer.rememberedValue();
                if (offsetChanged || offsetValue == ComposerState.EMPTY) {
                    offsetValue = new OffsetLambda(offsetPx, (byte) 0);
                    composer.updateRememberedValue(offsetValue);
                }
                Callback offset = (Callback) offsetValue;
                Boxes.emptyBox(badge.then(new OffsetModifier(new OffsetNodeLambda(offset, (byte) 3))), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1674176633);
                composer.end(false);
            }
            TextBuilder builder = new TextBuilder();
            // Name and message are two styled spans in one text: the name in weight 700 and
            // nameColor, then ": " plus the message in weight 400 and the primary colour. Name
            // "ann" and message "hi" therefore render as "ann: hi".
            int nameStyle = builder.pushStyle(withColor(AppTheme.textStyle(14.5F, 700), nameColor));
            // pop sits in finally, so the style stack stays balanced even if append throws.
            try {
                builder.append(name);
            } finally {
                builder.pop(nameStyle);
            }
            int messageStyle = builder.pushStyle(withColor(AppTheme.textStyle(14.5F, 400), AppTheme.textPrimary));
            try {
                builder.append(": ".concat(message));
            } finally {
                builder.pop(messageStyle);
            }
            StyledText text = builder.build();
            UiTextStyle style = AppTheme.textStyle(14.5F, 400);
            TextOption option = TextDefaults.DEFAULT;
            // The base style given to styledText is the regular 14.5 style; the spans override
            // weight and colour for each part.
            Widgets.styledText(text, style, 0L, new TextExtras(option), 0, composer, 0, 20);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatLineRestart(badgeColor, name, nameColor, message, changed);
        }
    }

    public static final void channelView(ChannelInfo channel, boolean compact, boolean fullscreen, Action onFullscreen, Action onBack, UiComposer composer, int changed, int defaults) {
        KeyedLambda setModifier = SharedKeys.setModifier;
        KeyedLambda setKeyHash = SharedKeys.setKeyHash;
        KeyedLambda setLocals = SharedKeys.setLocals;
        KeyedLambda setMeasurePolicy = SharedKeys.setMeasurePolicy;
        HorizontalAlign start = Alignments.start;
        ColumnArrangement top = UiFactories.topArrangement;
        // login is read before the restart group starts, so a null channel throws here.
        String login = channel.login;
        composer.startRestartGroup(-1574136829);
        // Builds the dirty flags, with three bits per parameter recording whether it changed. A
        // parameter whose bit is set in defaults is marked unchanged here and later takes its
        // default value.
        int channelBits = composer.changedInstance(channel) ? 4 : 2;
        int compactDefault = defaults & 2;
        int base = channelBits | changed;
        int dirty;
        // The defaults bits are 2 for compact, 4 for fullscreen, 8 for onFullscreen and 0x10 for
        // onBack.
        if (compactDefault != 0) {
            dirty = base | 0x30;
        } else {
            dirty = base | (composer.changedBoolean(compact) ? 32 : 16);
        }
        int fullscreenDefault = defaults & 4;
        if (fullscreenDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(fullscreen) ? 256 : 128;
        }
        int fullscreenActionDefault = defaults & 8;
        int dirtyActions;
        Action fullscreenAction;
        if (fullscreenActionDefault != 0) {
            dirtyActions = dirty | 0xc00;
            fullscreenAction = onFullscreen;
        } else {
            fullscreenAction = onFullscreen;
            dirtyActions = dirty | (composer.changedInstance(onFullscreen) ? 2048 : 1024);
        }
        int backDefault = defaults & 0x10;
        int dirtyAll;
        if (backDefault != 0) {
            dirtyAll = dirtyActions | 0x6000;
        } else {
            dirtyAll = dirtyActions | (composer.changedInstance(onBack) ? 16384 : 8192);
        }
        Action backAction;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // Defaults are applied only on the executing path: compact and fullscreen become false
            // and the fullscreen action becomes null. A missing onBack becomes a remembered
            // DefaultActions, so the same instance is kept across recompositions.
            if (compactDefault != 0) {
                compact = false;
            }
            if (fullscreenDefault != 0) {
                fullscreen = false;
            }
            if (fullscreenActionDefault != 0) {
                fullscreenAction = null;
            }
            SentinelValue empty = ComposerState.EMPTY;
            if (backDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultActions((byte) 25);
                    composer.updateRememberedValue(remembered);
                }
                backAction = (Action) remembered;
            } else {
                backAction = onBack;
            }
            // Header state is keyed on the login, so switching to another channel drops the old
            // ChannelHeaderState and starts a fresh one.
            boolean loginChanged = composer.changed(login);
            Object stateValue = composer.rememberedValue();
            if (loginChanged || stateValue == empty) {
                stateValue = new ChannelHeaderState();
                composer.updateRememberedValue(stateValue);
            }
            ChannelHeaderState state = (ChannelHeaderState) stateValue;
            // The menu, share and report flags are remembered without a key. They keep their
            // values across recompositions, even across a login change.
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableValue menuOpen = (MutableValue) menuValue;
            Object shareValue = composer.rememberedValue();
            if (shareValue == empty) {
                shareValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shareValue);
            }
            MutableValue shareOpen = (MutableValue) shareValue;
            Object reportValue = composer.rememberedValue();
            if (reportValue == empty) {
                reportValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(reportValue);
            }
            MutableValue reportOpen = (MutableValue) reportValue;
            int channelDirty = dirtyAll & 0xe;
            // Using | rather than || makes composer.changed(state) run every time, so the
            // composer's reads happen in the same order on every composition.
            boolean loadChanged = (channelDirty == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(channel)) | composer.changed(state);
            Object loader = composer.rememberedValue();
            if (loadChanged || loader == empty) {
                loader = new LoaderLambda(channel, state, null, (byte) 15);
                composer.updateRememberedValue(loader);
            }
            // The loader effect is keyed on login, so it is cancelled and relaunched when the
            // login changes. Its lambda is rebuilt when the channel instance or the header state
            // changes.
            Commons.launchedEffect((SuspendFunction) loader, composer, login);
            composer.startReplaceGroup(1638531039);
            composer.end(false);
            WindowInfoRef window = UiMisc.currentWindow(composer);
            OrientationLocker orientation = (OrientationLocker) OrientationLocker.codec.getValue();
            boolean loginChangedAgain = composer.changed(login);
            Object knownValue = composer.rememberedValue();
            if (loginChangedAgain || knownValue == empty) {
                // Whether the registry already lists the channel is computed once per login. The
                // lookup uses the login lowercased with Locale.ROOT, so the result does not depend
                // on the device language; "SomeName" is looked up as "somename".
                Map entries = (Map) Registry.instance().entries.getValue();
                String key = login.toLowerCase(Locale.ROOT);
                knownValue = entries.containsKey(key);
                composer.updateRememberedValue(knownValue);
            }
            boolean listed = (Boolean) knownValue;
            // Until the header state reports loaded, the registry listing decides the live flag;
            // after that, state.isLive() decides.
            boolean live = ((Boolean) state.loaded.getValue()).booleanValue() ? state.isLive() : listed;
            // The side-by-side layout needs all four conditions: not fullscreen, a wide window, a
            // width strictly above the minimum width, and a live channel. fullscreen true always
            // gives the single-column layout.
            boolean sideBySide = !fullscreen && window.isWide() && DpValue.compare(window.width, window.minWidth) > 0 && live;
            Object chatValue = composer.rememberedValue();
            if (chatValue == empty) {
                chatValue = States.mutableStateOf(null);
                composer.updateRememberedValue(chatValue);
            }
            MutableValue chatState = (MutableValue) chatValue;
            // The player lambda is rebuilt when the login changes or when compact is flagged as
            // changed ((dirtyAll & 0x70) == 32). Otherwise the same composable instance is passed
            // on.
            boolean playerChanged = composer.changed(login) | (dirtyAll & 0x70) == 32;
            Object playerValue = composer.rememberedValue();
            if (playerChanged || playerValue == empty) {
                ChannelLambda channelContent = new ChannelLambda(channel, compact);
                ComposableLambdaImpl inner = new ComposableLambdaImpl(-1661164053, true, channelContent);
                // The channel content is wrapped in three nested composable lambdas and adapters,
                // then remembered as one Composable3. The single-column branch invokes it below.
                SlotWrapper wrapper = new SlotWrapper(inner, (byte) 5);
                ComposableLambdaImpl middle = new ComposableLambdaImpl(561467799, true, wrapper);
                SlotHolder holder = new SlotHolder(middle);
                SlotAdapter adapter = new SlotAdapter(holder, (byte) 2);
                playerValue = new ComposableLambdaImpl(-525773808, true, adapter);
                composer.updateRememberedValue(playerValue);
            }
            Composable3 player = (Composable3) playerValue;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            NodeFactory factory = LayoutNodes.nodeFactory;
            // Side by side: the header always shows back and has no fullscreen button, followed by
            // a divider 1 high and then the chat content filling the remaining height.
            if (sideBySide) {
                composer.startReplaceGroup(-916927049);
                UiModifier columnModifier = Commons.navigationBarsPadding(Commons.statusBarsPadding(Backgrounds.background(SizeModifiers.fillMax, AppTheme.background)));
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                int hash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentCompositionLocalMap();
                UiModifier materialized = UiFactories.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodes.set(setLocals, composer, locals);
                NodeUpdates.setKeyHash(hash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, materialized);
                boolean orientationChanged = composer.changedInstance(orientation);
                Object disposeValue = composer.rememberedValue();
                // The disposable effect is keyed on Unit, so it runs when this branch enters
                // composition and is disposed when it leaves, for example when the layout switches
                // to a single column. The lambda is rebuilt only if the orientation locker
                // instance changes.
                if (orientationChanged || disposeValue == empty) {
                    disposeValue = new DisposeLambda(orientation, (byte) 0);
                    composer.updateRememberedValue(disposeValue);
                }
                Callback dispose = (Callback) disposeValue;
                Commons.disposableEffect(UnitValue.INSTANCE, dispose, composer);
                Object menuAction = composer.rememberedValue();
                if (menuAction == empty) {
                    menuAction = new ToggleLambda(menuOpen, (byte) 16);
                    composer.updateRememberedValue(menuAction);
                }
                Action openMenu = (Action) menuAction;
                // The packed flags pass on the channel's own dirty bits and move onBack's bits
                // (dirtyAll >> 6 & 0x380) into channelHeader's slot for onBack.
                channelHeader(channel, state, backAction, true, null, openMenu, composer, 0x36c08 | channelDirty | dirtyAll >> 6 & 0x380);
                Spacers.spacer(composer, Backgrounds.background(SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0F), 1.0F), AppTheme.divider));
                UiMisc.constrainedBox(SizeModifiers.fillWidth(emptyModifier, 1.0F).then(new WeightModifier(1.0F, true)), RuntimeSupport.rememberLambda(758766453, new ChatContentLambda(chatState, player, channel, state, (byte) 0), composer),
                        composer, 48);
                composer.end(true);
                composer.end(false);
            } else {
                // Single column: the header hides back in fullscreen and carries the fullscreen
                // action, followed by a divider and then the player in a weighted box that fills
                // the rest.
                composer.startReplaceGroup(-916887192);
                FillModifier fillMax = SizeModifiers.fillMax;
                UiModifier columnModifier = Commons.navigationBarsPadding(Commons.statusBarsPadding(Backgrounds.background(fillMax, AppTheme.background)));
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                int hash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentCompositionLocalMap();
                UiModifier materialized = UiFactories.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodes.set(setLocals, composer, locals);
                NodeUpdates.setKeyHash(hash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, materialized);
                boolean showBack = !fullscreen;
                Object menuAction = composer.rememberedValue();
                if (menuAction == empty) {
                    menuAction = new ToggleLambda(menuOpen, (byte) 17);
                    composer.updateRememberedValue(menuAction);
                }
                Action openMenu = (Action) menuAction;
                // dirtyAll << 3 & 0xe000 moves onFullscreen's dirty bits into channelHeader's slot
                // for onFullscreen.
                channelHeader(channel, state, backAction, showBack, fullscreenAction, openMenu, composer, 0x30008 | channelDirty | dirtyAll >> 6 & 0x380 | dirtyAll << 3 & 0xe000);
                Spacers.spacer(composer, Backgrounds.background(SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0F), 1.0F), AppTheme.divider));
                UiModifier playerModifier = SizeModifiers.fillWidth(new WeightModifier(1.0F, true), 1.0F);
                MeasurePolicyRef boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                UiModifier boxModifier = UiFactories.materialize(composer, playerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
                ComposeNodes.set(setLocals, composer, boxLocals);
                NodeUpdates.setKeyHash(boxHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, boxModifier);
                player.invoke(fillMax, Boolean.FALSE, composer, 54);
                NodeUpdates.endNodes(composer, true, true, false);
            }
            // Each overlay sits in its own replace group, with a distinct key for its closed case,
            // so opening one does not shift the slots of the others.
            if ((Boolean) menuOpen.getValue()) {
                composer.startReplaceGroup(-916875239);
                Dialogs.dialog(RuntimeSupport.rememberLambda(1396583435, new DialogLambda(menuOpen, channel, shareOpen, reportOpen), composer), composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1642028831);
                composer.end(false);
            }
            if ((Boolean) shareOpen.getValue()) {
                composer.startReplaceGroup(-916862065);
                // shareData is read from the channel on every composition while the sheet is open.
                ShareData shareData = channel.shareData();
                Object closeShare = composer.rememberedValue();
                if (closeShare == empty) {
                    closeShare = new ToggleLambda(shareOpen, (byte) 18);
                    composer.updateRememberedValue(closeShare);
                }
                Action dismissShare = (Action) closeShare;
                ComposeNodes.shareSheet(shareData, dismissShare, composer, 56);
            } else {
                composer.startReplaceGroup(1642089343);
            }
            composer.end(false);
            if ((Boolean) reportOpen.getValue()) {
                composer.startReplaceGroup(-916860148);
                Object closeReport = composer.rememberedValue();
                if (closeReport == empty) {
                    closeReport = new ToggleLambda(reportOpen, (byte) 19);
                    composer.updateRememberedValue(closeReport);
                }
                MiscUi.reportSheet(channel, (Action) closeReport, composer, 0x38 | channelDirty);
            } else {
                composer.startReplaceGroup(1642145887);
            }
            composer.end(false);
        } else {
            // When the body is skipped, backAction is left as the caller's onBack, so the restart
            // lambda repeats the original arguments rather than the defaults.
            composer.skipToGroupEnd();
            backAction = onBack;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelViewRestart(channel, compact, fullscreen, fullscreenAction, backAction, changed, defaults);
        }
    }

    public static final NameListHolder createNameList(String s) {
        return new NameListHolder(UiMisc.namesOf(s));
    }

    public static final void chatPreview(int changed, UiComposer composer) {
        KeyedLambda setModifier = SharedKeys.setModifier;
        KeyedLambda setKeyHash = SharedKeys.setKeyHash;
        KeyedLambda setLocals = SharedKeys.setLocals;
        KeyedLambda setMeasurePolicy = SharedKeys.setMeasurePolicy;
        HorizontalAlign start = Alignments.start;
        VerticalAlign top = Alignments.top;
        BoxAlign center = Alignments.center;
        VerticalAlign centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(104160390);
        // A fixed sample screen built from literal data. A scrolling column with system-bar insets
        // and padding 16 holds a header row, action buttons, a divider, sample chat lines, a
        // deletion notice, a moderation sheet, an icon grid and a viewer-count footer, spaced 14
        // apart.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            FillModifier fillMax = SizeModifiers.fillMax;
            UiModifier scrolled = Interactions.verticalScroll(Backgrounds.background(fillMax, AppTheme.background), Interactions.rememberScroll(composer), true);
            UiModifier padded = ModifierUtils.padding(InsetModifiers.windowInsetsPadding(scrolled, MiscUi.insets(composer).systemBars), 16.0F);
            ColumnPolicy rootPolicy = ColumnPolicies.columnPolicy(UiFactories.spacedBy(14.0F), start, composer, 6);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentCompositionLocalMap();
            UiModifier rootModifier = UiFactories.materialize(composer, padded);
            // Every container below repeats the node sequence used in loadingScreen. Each
            // startReusableNode must be matched by exactly one closing call (end(true) or
            // endNode), in reverse order of opening, or the node tree goes out of step.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, rootPolicy);
            ComposeNodes.set(setLocals, composer, rootLocals);
            NodeUpdates.setKeyHash(rootHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, rootModifier);

            // Header row
            RowPolicy headerPolicy = RowPolicies.rowPolicy(UiFactories.spacedBy(9.0F), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier headerModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodes.set(setLocals, composer, headerLocals);
            NodeUpdates.setKeyHash(headerHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, headerModifier);
            UiModifier backSize = SizeModifiers.size(base, 34.0F);
            MeasurePolicyRef backPolicy = Boxes.boxPolicy(center, false);
            int backHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap backLocals = composer.currentCompositionLocalMap();
            UiModifier backModifier = UiFactories.materialize(composer, backSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, backPolicy);
            ComposeNodes.set(setLocals, composer, backLocals);
            NodeUpdates.setKeyHash(backHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, backModifier);
            long primary = AppTheme.textPrimary;
            CoreUtils.icon("chevronLeft", 16.0F, primary, null, null, composer, 54, 24);
            // This closes the back-button box. The square that follows is a plain coloured box of
            // size 26 with a clip of 2.
            composer.end(true);
            Boxes.emptyBox(Backgrounds.background(Widgets.clip(SizeModifiers.size(base, 26.0F), 2.0F), UiFactories.color(4282396714L)), composer, 0);
            ColumnPolicy titlePolicy = ColumnPolicies.columnPolicy(UiFactories.spacedBy(1.0F), start, composer, 6);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocals = composer.currentCompositionLocalMap();
            UiModifier titleModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, titlePolicy);
            ComposeNodes.set(setLocals, composer, titleLocals);
            NodeUpdates.setKeyHash(titleHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, titleModifier);
            // The title and the status line below it are fixed strings.
            Widgets.text("streamer_demo", AppTheme.textStyle(15.5F, 700), primary, null, 0.0F, 0, composer, 6, 56);
            RowPolicy statusPolicy = RowPolicies.rowPolicy(UiFactories.spacedBy(5.0F), centerVertically, composer, 54);
            int statusHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap statusLocals = composer.currentCompositionLocalMap();
            UiModifier statusModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, statusPolicy);
            ComposeNodes.set(setLocals, composer, statusLocals);
            NodeUpdates.setKeyHash(statusHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, statusModifier);
            Boxes.emptyBox(Backgrounds.background(SizeModifiers.size(base, 6.0F), AppTheme.liveColor), composer, 0);
            UiTextStyle statusStyle = AppTheme.textStyle(11.5F, 400);
            long secondary = AppTheme.textSecondary;
            Widgets.text("41 681 \u00b7 312 \u0441\u043e\u043e\u0431\u0449./\u043c\u0438\u043d", statusStyle, secondary, null, 0.0F, 0, composer, 6,
                    56);
            // Two closes: first the status row, then the title column.
            composer.end(true);
            composer.end(true);
            RowScopeRef rowScope = RowScopeRef.INSTANCE;
            // A weight-1 spacer takes the free width, pushing the play and menu boxes to the row's
            // end.
            Spacers.spacer(composer, rowScope.weight(base, 1.0F, true));
            UiModifier playSize = SizeModifiers.size(base, 34.0F);
            MeasurePolicyRef playPolicy = Boxes.boxPolicy(center, false);
            int playHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap playLocals = composer.currentCompositionLocalMap();
            UiModifier playModifier = UiFactories.materialize(composer, playSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, playPolicy);
            ComposeNodes.set(setLocals, composer, playLocals);
            NodeUpdates.setKeyHash(playHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, playModifier);
            CoreUtils.icon("playBox", 16.0F, AppTheme.brand, null, null, composer, 54, 24);
            composer.end(true);
            UiModifier menuSize = SizeModifiers.size(base, 34.0F);
            MeasurePolicyRef menuPolicy = Boxes.boxPolicy(center, false);
            int menuHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap menuLocals = composer.currentCompositionLocalMap();
            UiModifier menuModifier = UiFactories.materialize(composer, menuSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, menuPolicy);
            ComposeNodes.set(setLocals, composer, menuLocals);
            NodeUpdates.setKeyHash(menuHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, menuModifier);
            CoreUtils.icon("kebab", 16.0F, secondary, null, null, composer, 54, 24);
            composer.end(true);
            // Closes the header row.
            composer.end(true);

            // Action buttons
            RowPolicy buttonsPolicy = RowPolicies.rowPolicy(UiFactories.spacedBy(6.0F), centerVertically, composer, 54);
            int buttonsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonsLocals = composer.currentCompositionLocalMap();
            UiModifier buttonsModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, buttonsPolicy);
            ComposeNodes.set(setLocals, composer, buttonsLocals);
            NodeUpdates.setKeyHash(buttonsHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, buttonsModifier);
            // Button actions are remembered once, checked only against EMPTY, so the same
            // instances are passed on every recomposition.
            Object followValue = composer.rememberedValue();
            SentinelValue empty = ComposerState.EMPTY;
            if (followValue == empty) {
                followValue = new PreviewAction((byte) 27);
                composer.updateRememberedValue(followValue);
            }
            Action followAction = (Action) followValue;
            ButtonLabel followLabel = ButtonLabels.follow;
            Tone button = ButtonStyle.button;
            Widgets.button(followAction, null, button, true, false, null, followLabel, composer, 1576326, 50);
            Object subscribeValue = composer.rememberedValue();
            if (subscribeValue == empty) {
                subscribeValue = new PreviewAction((byte) 28);
                composer.updateRememberedValue(subscribeValue);
            }
            Action subscribeAction = (Action) subscribeValue;
            ButtonLabel subscribeLabel = ButtonLabels.subscribe;
            Widgets.button(subscribeAction, null, ButtonStyle.primary, true, false, null, subscribeLabel, composer, 1576326, 50);
            Spacers.spacer(composer, rowScope.weight(base, 1.0F, true));
            Object shareValue = composer.rememberedValue();
            if (shareValue == empty) {
                shareValue = new PreviewAction((byte) 29);
                composer.updateRememberedValue(shareValue);
            }
            Widgets.button((Action) shareValue, null, button, true, false, null, ButtonLabels.share, composer, 1576326, 50);
            composer.end(true);
            Boxes.emptyBox(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 1.0F), AppTheme.divider), composer, 0);

            // Chat messages
            ColumnPolicy messagesPolicy = ColumnPolicies.columnPolicy(UiFactories.spacedBy(6.0F), start, composer, 6);
            int messagesHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap messagesLocals = composer.currentCompositionLocalMap();
            UiModifier messagesModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, messagesPolicy);
            ComposeNodes.set(setLocals, composer, messagesLocals);
            NodeUpdates.setKeyHash(messagesHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, messagesModifier);
            long badgeColor = UiFactories.color(4287323382L);
            chatLine(new ColorValue(badgeColor), "viewer_one", UiFactories.color(4292519200L),
                    "\u0434\u043e\u0431\u0440\u044b\u0439 \u0432\u0435\u0447\u0435\u0440, \u0447\u0430\u0442", composer, 3510);
            chatLine(null, "viewer_two", UiFactories.color(4288335154L),
                    "\u043a\u0442\u043e \u0437\u043d\u0430\u0435\u0442, \u0432\u043e \u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0437\u0430\u0432\u0442\u0440\u0430 \u0441\u0442\u0440\u0438\u043c?",
                    composer, 3510);
            RowPolicy spamPolicy = RowPolicies.rowPolicy(UiFactories.spacedBy(5.0F), top, composer, 6);
            int spamHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap spamLocals = composer.currentCompositionLocalMap();
            UiModifier spamModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, spamPolicy);
            ComposeNodes.set(setLocals, composer, spamLocals);
            NodeUpdates.setKeyHash(spamHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, spamModifier);
            long highlight = AppTheme.highlight;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = new OffsetProvider((byte) 22);
                composer.updateRememberedValue(offsetValue);
            }
            Callback offset = (Callback) offsetValue;
            OffsetNodeLambda offsetNode = new OffsetNodeLambda(offset, (byte) 3);
            CoreUtils.icon("sbTri", 13.0F, highlight, new OffsetModifier(offsetNode), null, composer, 54, 16);
            TextBuilder spamText = new TextBuilder();
            int spamNameStyle = spamText.pushStyle(withColor(AppTheme.textStyle(14.5F, 700), UiFactories.color(4294919424L)));
            try {
                spamText.append("promo_seller");
            } finally {
                spamText.pop(spamNameStyle);
            }
            int spamMessageStyle = spamText.pushStyle(withColor(AppTheme.textStyle(14.5F, 400), primary));
            try {
                spamText.append(": \u041d\u0430\u043a\u0440\u0443\u0442\u043a\u0430 \u0437\u0440\u0438\u0442\u0435\u043b\u0435\u0439 \u0438 \u043d\u0435\u0434\u043e\u0440\u043e\u0433\u043e, \u043f\u0438\u0448\u0438 \u0432 \u043b\u0438\u0447\u043a\u0443!");
            } finally {
                spamText.pop(spamMessageStyle);
            }
            StyledText spamStyled = spamText.build();
            UiTextStyle spamStyle = AppTheme.regularStyle(14.5F);
            TextOption option = TextDefaults.DEFAULT;
            Widgets.styledText(spamStyled, spamStyle, 0L, new TextExtras(option), 0, composer, 0, 20);
            // The two endNode calls close the spam row and then the messages column.
            composer.endNode();
            composer.endNode();

            // Deletion notice
            UiModifier noticeSurface = ModifierUtils.paddingSymmetric(Widgets.surface(SizeModifiers.height(SizeModifiers.fullWidth(base), 40.0F), ButtonStyle.popover, 0.0F, 14), 12.0F, 0.0F, 2);
            RowPolicy noticePolicy = RowPolicies.rowPolicy(UiFactories.spacedBy(10.0F), centerVertically, composer, 54);
            int noticeHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
            LocalMap noticeLocals = composer.currentCompositionLocalMap();
            UiModifier noticeModifier = UiFactories.materialize(composer, noticeSurface);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, noticePolicy);
            ComposeNodes.set(setLocals, composer, noticeLocals);
            NodeUpdates.setKeyHash(noticeHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, noticeModifier);
            CoreUtils.icon("check", 13.0F, AppTheme.success, null, null, composer, 54, 24);
            TextBuilder noticeText = new TextBuilder();
            int noticeLeadStyle = noticeText.pushStyle(withColor(AppTheme.regularStyle(13.0F), primary));
            try {
                noticeText.append("\u0423\u0434\u0430\u043b\u0435\u043d\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 ");
            } finally {
                noticeText.pop(noticeLeadStyle);
            }
            int noticeNameStyle = noticeText.pushStyle(withColor(AppTheme.textStyle(13.0F, 700), primary));
            try {
                noticeText.append("bot_account");
            } finally {
                noticeText.pop(noticeNameStyle);
            }
            Widgets.styledText(noticeText.build(), AppTheme.regularStyle(13.0F), 0L, null, 0, composer, 0, 28);
            Spacers.spacer(composer, RowScopes.weightOf(rowScope, base, 1.0F));
            Widgets.text("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c", AppTheme.textStyle(12.5F, 600), AppTheme.accent, null, 0.0F, 0, composer, 6,
                    56);
            composer.endNode();

            // Moderation sheet
            UiModifier sheetSurface = ModifierUtils.paddingEach(Widgets.surface(SizeModifiers.fullWidth(base), ButtonStyle.sheet, 4.0F, 4), 16.0F, 0.0F, 16.0F, 16.0F, 2);
            ColumnPolicy sheetPolicy = ColumnPolicies.columnPolicy(UiFactories.spacedBy(12.0F), start, composer, 6);
            int sheetHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
            LocalMap sheetLocals = composer.currentLocals();
            UiModifier sheetModifier = UiFactories.materialize(composer, sheetSurface);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, sheetPolicy);
            ComposeNodes.set(setLocals, composer, sheetLocals);
            NodeUpdates.setKeyHash(sheetHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, sheetModifier);
            UiModifier handleWidth = SizeModifiers.fullWidth(base);
            SharedLambda handleSpacing = new SharedLambda((byte) 4);
            RowPolicy handlePolicy = RowPolicies.rowPolicy(new SpacedArrangement(2.0F, true, handleSpacing), top, composer, 6);
            int handleHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
            LocalMap handleLocals = composer.currentLocals();
            UiModifier handleModifier = UiFactories.materialize(composer, handleWidth);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, handlePolicy);
            ComposeNodes.set(setLocals, composer, handleLocals);
            NodeUpdates.setKeyHash(handleHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, handleModifier);
            composer.startReplaceGroup(-856423255);
            // The handle is five 6-by-4 blocks spaced 2 apart, emitted inside one replace group.
            for (int dot = 0; dot < 5; dot++) {
                Boxes.emptyBox(Backgrounds.background(SizeModifiers.dimensions(base, 6.0F, 4.0F), UiFactories.color(4281611067L)), composer, 6);
            }
            composer.endReplaceGroup();
            composer.endNode();
            RowPolicy titleRowPolicy = RowPolicies.rowPolicy(UiFactories.rowArrangement, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
            LocalMap titleRowLocals = composer.currentLocals();
            UiModifier titleRowModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, titleRowPolicy);
            ComposeNodes.set(setLocals, composer, titleRowLocals);
            NodeUpdates.setKeyHash(titleRowHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, titleRowModifier);
            Widgets.sectionTitle("\u041c\u043e\u0434\u0435\u0440\u0430\u0446\u0438\u044f", composer, 6);
            Spacers.spacer(composer, RowScopes.weightOf(rowScope, base, 1.0F));
            TextBuilder reasonText = new TextBuilder();
            long muted = AppTheme.textMuted;
            // The reason label and value differ only in colour: muted for the label, accent for
            // the value.
            int reasonLabelStyle = reasonText.pushStyle(new UiSpanStyle(muted, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                reasonText.append("\u041f\u0420\u0418\u0427\u0418\u041d\u0410: ");
            } finally {
                reasonText.pop(reasonLabelStyle);
            }
            long accent = AppTheme.accent;
            int reasonValueStyle = reasonText.pushStyle(new UiSpanStyle(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                reasonText.append("\u0420\u0415\u041a\u041b\u0410\u041c\u0410 \u25be");
            } finally {
                reasonText.pop(reasonValueStyle);
            }
            Widgets.styledText(reasonText.build(), UiTextStyle.copy(AppTheme.textStyle(10.5F, 600), 0L, 0L, Units.textUnit(1.3F, 4294967296L), null, null, 0, 0L, 16777087), 0L,
                    null, 0, composer, 0, 28);
            composer.endNode();
            SharedLambda actionSpacing = new SharedLambda((byte) 5);
            RowPolicy actionPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, actionSpacing), top, composer, 6);
            int actionHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
            LocalMap actionLocals = composer.currentLocals();
            UiModifier actionModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, actionPolicy);
            ComposeNodes.set(setLocals, composer, actionLocals);
            NodeUpdates.setKeyHash(actionHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, actionModifier);
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = new PreviewAction((byte) 0);
                composer.updateRememberedValue(deleteValue);
            }
            Action deleteAction = (Action) deleteValue;
            UiModifier deleteWeight = RowScopes.weightOf(rowScope, base, 1.0F);
            DpValue deleteHeight = DpValue.of(44.0F);
            ButtonLabel deleteLabel = ButtonLabels.delete;
            // Delete and ban share the row equally through weight 1 and are 44 high; confirm below
            // them is 48 high.
            Widgets.button(deleteAction, deleteWeight, ButtonStyle.danger, false, true, deleteHeight, deleteLabel, composer, 1794438, 8);
            Object banValue = composer.rememberedValue();
            if (banValue == empty) {
                banValue = new PreviewAction((byte) 1);
                composer.updateRememberedValue(banValue);
            }
            Widgets.button((Action) banValue, RowScopes.weightOf(rowScope, base, 1.0F), button, false, true, DpValue.of(44.0F), ButtonLabels.ban, composer, 1794438, 8);
            composer.endNode();
            UiModifier durationsBackground = ModifierUtils.padding(Backgrounds.background(base, AppTheme.surfaceColor), 2.0F);
            SharedLambda durationsSpacing = new SharedLambda((byte) 5);
            RowPolicy durationsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(2.0F, true, durationsSpacing), top, composer, 6);
            int durationsHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
            LocalMap durationsLocals = composer.currentLocals();
            UiModifier durationsModifier = UiFactories.materialize(composer, durationsBackground);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, durationsPolicy);
            ComposeNodes.set(setLocals, composer, durationsLocals);
            NodeUpdates.setKeyHash(durationsHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, durationsModifier);
            composer.startReplaceGroup(1746010087);
            // The seven duration chips share the row equally by weight. Only the third entry is
            // selected, drawn on a fixed highlight background with accent text; the rest have a
            // clear background and secondary text.
            for (String duration : (List<String>) Commons.listOf(new String[]{"1\u043c", "5\u043c", "10\u043c", "30\u043c", "1\u0447",
                    "1\u0434", "1\u043d"})) {
                boolean selected = CoreUtils.areEqual(duration, "10\u043c");
                UiModifier chipBackground = Backgrounds.background(SizeModifiers.heightIn(RowScopes.weightOf(rowScope, base, 1.0F), 32.0F, 0.0F, 2), selected ? UiFactories.color(4280097574L) : ColorValue.clear);
                MeasurePolicyRef chipPolicy = Boxes.boxPolicy(center, false);
                int chipHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
                LocalMap chipLocals = composer.currentLocals();
                UiModifier chipModifier = UiFactories.materialize(composer, chipBackground);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, chipPolicy);
                ComposeNodes.set(setLocals, composer, chipLocals);
                NodeUpdates.setKeyHash(chipHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, chipModifier);
                Widgets.text(duration, AppTheme.textStyle(13.0F, 600), selected ? AppTheme.accent : AppTheme.textSecondary, null, 0.0F, 0, composer, 0, 56);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            Object confirmValue = composer.rememberedValue();
            if (confirmValue == empty) {
                confirmValue = new PreviewAction((byte) 2);
                composer.updateRememberedValue(confirmValue);
            }
            Action confirmAction = (Action) confirmValue;
            DpValue confirmHeight = DpValue.of(48.0F);
            ButtonLabel confirmLabel = ButtonLabels.confirm;
            Widgets.button(confirmAction, null, ButtonStyle.dangerSolid, false, true, confirmHeight, confirmLabel, composer, 1794438, 10);
            composer.endNode();

            // Icon grid
            SharedLambda gridSpacing = new SharedLambda((byte) 5);
            ColumnPolicy gridPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, true, gridSpacing), start, composer, 6);
            int gridHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
            LocalMap gridLocals = composer.currentLocals();
            UiModifier gridModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, gridPolicy);
            ComposeNodes.set(setLocals, composer, gridLocals);
            NodeUpdates.setKeyHash(gridHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, gridModifier);
            composer.startReplaceGroup(-1342227942);
            // Icon names are taken in the key set's iteration order and cut into rows of 8. Every
            // row still emits 8 weighted cells, and getOrNull yields null past the end of a short
            // row. For example, 19 icons give rows of 8, 8 and 3, where five empty cells keep the
            // columns aligned.
            ArrayList rows = ListOps.chunked(ListOps.toList((Iterable) IconSet.icons.keySet()), 8);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowValue = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowValue;
                UiModifier rowWidth = SizeModifiers.fullWidth(base);
                SharedLambda rowSpacing = new SharedLambda((byte) 5);
                RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, rowSpacing), top, composer, 6);
                int rowHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
                LocalMap rowLocals = composer.currentLocals();
                UiModifier rowModifier = UiFactories.materialize(composer, rowWidth);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodes.set(setLocals, composer, rowLocals);
                NodeUpdates.setKeyHash(rowHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, rowModifier);
                composer.startReplaceGroup(-218180280);
                for (int column = 0; column < 8; column++) {
                    WeightModifier cellWeight = new WeightModifier(1.0F, true);
                    MeasurePolicyRef cellPolicy = Boxes.boxPolicy(center, false);
                    int cellHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
                    LocalMap cellLocals = composer.currentLocals();
                    UiModifier cellModifier = UiFactories.materialize(composer, cellWeight);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, cellPolicy);
                    ComposeNodes.set(setLocals, composer, cellLocals);
                    NodeUpdates.setKeyHash(cellHash, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, cellModifier);
                    String iconName = (String) ListOps.getOrNull(column, row);
                    // Empty and filled cells use distinct replace-group keys, so a cell can switch
                    // between the two cases without reusing the wrong slots.
                    if (iconName == null) {
                        composer.startReplaceGroup(2120254862);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2120254863);
                        CoreUtils.icon(iconName, 21.0F, AppTheme.textPrimary, null, null, composer, 48, 24);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();

            // Viewer count footer
            SharedLambda footerSpacing = new SharedLambda((byte) 5);
            RowPolicy footerPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, footerSpacing), centerVertically, composer, 54);
            int footerHash = Long.hashCode(ComposeSupport.compoundKeyHash(composer));
            LocalMap footerLocals = composer.currentLocals();
            UiModifier footerModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, footerPolicy);
            ComposeNodes.set(setLocals, composer, footerLocals);
            NodeUpdates.setKeyHash(footerHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, footerModifier);
            // Footer: a dot and the fixed viewer count.
            Widgets.dot(0, composer);
            Widgets.text("41 681", AppTheme.textStyle(12.0F, 600), ColorValue.brightColor, null, 0.0F, 0, composer, 390, 56);
            composer.endNode();
            // Closes the root column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the other composables here, the restart is registered through onRestart with
            // a KeyedLambda that carries only changed, since this screen takes no other input.
            scope.onRestart(new KeyedLambda(changed, (byte) 29));
        }
    }

    public static final void flowRow(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlign align, int maxItems, int maxLines, ComposableLambdaImpl content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1303174015);
        int dirty = changed | 0x36c06;
        UiModifier usedModifier;
        VerticalAlign usedAlign;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Only horizontal, vertical and content reach flowLayout; it always gets
            // EmptyModifier, top alignment and the default overflow. maxItems and maxLines are set
            // to Integer.MAX_VALUE, which is also what the restart lambda receives.
            usedAlign = Alignments.top;
            SharedKeys overflow = SharedKeys.defaultOverflow;
            EmptyModifier base = EmptyModifier.INSTANCE;
            flowLayout(base, horizontal, vertical, usedAlign, overflow, content, composer, 14380470);
            usedModifier = base;
            maxItems = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedAlign = align;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowRowRestart(usedModifier, horizontal, vertical, usedAlign, maxItems, maxLines, content, changed);
        }
    }

    public static final void flowLayout(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlign align, SharedKeys overflow, ComposableLambdaImpl content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1956591841);
        int dirty;
        // Each block fills a parameter's dirty bits only when changed leaves them unset, asking
        // the composer whether the value differs. The maxItems and maxLines slots are compared
        // against the constant Integer.MAX_VALUE.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(vertical) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(align) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        int dirtyAll = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            // The FlowState is remembered and replaced when the overflow slot is flagged as
            // changed.
            int overflowBits = dirtyAll & 0x380000;
            boolean overflowChanged = overflowBits == 1048576;
            Object stateValue = composer.rememberedValue();
            SentinelValue empty = ComposerState.EMPTY;
            if (overflowChanged || stateValue == empty) {
                stateValue = new FlowState();
                composer.updateRememberedValue(stateValue);
            }
            FlowState flowState = (FlowState) stateValue;
            int shifted = dirtyAll >> 3;
            // Each of the five terms is true when its slot's bits already say changed, or when
            // they are uncertain and composer.changed finds a difference. The non-short-circuit |
            // between terms evaluates all of them in the same order every time, and
            // composer.changed(flowState) runs on every pass.
            boolean policyChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontal) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(align) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048)
                    | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | composer.changed(flowState);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                // A new RowFlowPolicy takes its spacings from the two arrangements and wraps align
                // in a CrossAxisAlign.
                float horizontalSpacing = horizontal.horizontalSpacing();
                CrossAxisAlign crossAxis = new CrossAxisAlign(align);
                float verticalSpacing = vertical.verticalSpacing();
                RowFlowPolicy created = new RowFlowPolicy(horizontal, vertical, horizontalSpacing, crossAxis, verticalSpacing, flowState);
                composer.updateRememberedValue(created);
                policyValue = created;
            }
            RowFlowPolicy policy = (RowFlowPolicy) policyValue;
            // The item list is rebuilt when the overflow, content or maxLines slot is flagged as
            // changed. It always holds exactly one composable wrapping content.
            boolean itemsChanged = (overflowBits == 1048576) | ((dirtyAll & 0x1c00000) == 8388608)
                    | ((dirtyAll & 0x70000) == 131072);
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                ArrayList list = new ArrayList<>();
                itemsValue = list;
                ItemLambda item = new ItemLambda(content, (byte) 1);
                list.add(new ComposableLambdaImpl(-1192950673, true, item));
                composer.updateRememberedValue(itemsValue);
            }
            List items = (List) itemsValue;
            // ItemsLambda and its ComposableLambdaImpl are built fresh on every composition; only
            // the list, the policy and the measure wrapper are remembered.
            ItemsLambda itemsContent = new ItemsLambda(items, (byte) 1);
            ComposableLambdaImpl body = new ComposableLambdaImpl(1271844412, true, itemsContent);
            // The measure wrapper follows policy, so a new RowFlowPolicy yields a new
            // FlowPolicyWrapper.
            boolean measureChanged = composer.changed(policy);
            Object measureValue = composer.rememberedValue();
            if (measureChanged || measureValue == empty) {
                measureValue = new FlowPolicyWrapper(policy);
                composer.updateRememberedValue(measureValue);
            }
            MeasurePolicyRef measurePolicy = (MeasurePolicyRef) measureValue;
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiFactories.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(SharedKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeNodes.set(SharedKeys.setLocals, composer, locals);
            Integer hashValue = hash;
            ComposeNodes.set(SharedKeys.setKeyHash, composer, hashValue);
            ComposeNodes.applyKeyHash(composer);
            ComposeNodes.set(SharedKeys.setModifier, composer, materialized);
            // body renders the items inside the node just opened, and end(true) then closes it.
            body.render(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowLayoutRestart(modifier, horizontal, vertical, align, overflow, content, changed);
        }
    }

    public static final void channelHeader(ChannelInfo channel, ChannelHeaderState state, Action onBack, boolean showBack, Action onFullscreen, Action onMenu, UiComposer composer, int changed) {
        BoxAlign center = Alignments.center;
        composer.startRestartGroup(1597259297);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses how the channel is compared: changedInstance (identity)
            // when set, changed (equality) otherwise.
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFullscreen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onMenu) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The row is 46 high across the full width. Its start padding is 4 when the back
            // button is shown and 12 when it is not, with end padding 8.
            UiModifier rowSize = ModifierUtils.paddingEach(SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 46.0F), showBack ? 4.0F : 12.0F, 0.0F, 8.0F, 0.0F, 10);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(9.0F, true, new SharedLambda((byte) 5)), centerVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiFactories.materialize(composer, rowSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            KeyedLambda setMeasurePolicy = SharedKeys.setMeasurePolicy;
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            KeyedLambda setLocals = SharedKeys.setLocals;
            ComposeNodes.set(setLocals, composer, locals);
            Integer hashValue = hash;
            KeyedLambda setKeyHash = SharedKeys.setKeyHash;
            ComposeNodes.set(setKeyHash, composer, hashValue);
            ComposeNodes.applyKeyHash(composer);
            KeyedLambda setModifier = SharedKeys.setModifier;
            ComposeNodes.set(setModifier, composer, materialized);
            if (showBack) {
                composer.startReplaceGroup(2117399934);
                // The back box is 34 square and runs onBack on tap.
                UiModifier backClick = Interactions.clickable(SizeModifiers.size(base, 34.0F), false, null, null, onBack, 15);
                MeasurePolicyRef backPolicy = Boxes.boxPolicy(center, false);
                int backHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap backLocals = composer.currentCompositionLocalMap();
                UiModifier backModifier = UiFactories.materialize(composer, backClick);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, backPolicy);
                ComposeNodes.set(setLocals, composer, backLocals);
                NodeUpdates.setKeyHash(backHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, backModifier);
                CoreUtils.icon("chevronLeft", 16.0F, AppTheme.textPrimary, null, null, composer, 54, 24);
                composer.end(true);
            } else {
                composer.startReplaceGroup(1215012485);
            }
            composer.end(false);
            // The weight is the constant 1, so this guard never fails and the clamp to
            // Float.MAX_VALUE leaves it at 1.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            // The profile tap action is rebuilt only when the channel is flagged as changed.
            boolean channelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(channel);
            Object profileValue = composer.rememberedValue();
            if (channelChanged || profileValue == ComposerState.EMPTY) {
                profileValue = new OpenProfileLambda(channel, (byte) 2);
                composer.updateRememberedValue(profileValue);
            }
            // The profile area takes the remaining width by weight and runs the remembered
            // OpenProfileLambda on tap. The avatar and the text column sit inside it, 9 apart.
            UiModifier profileClick = Interactions.clickable(weight, false, null, null, (Action) profileValue, 15);
            RowPolicy profilePolicy = RowPolicies.rowPolicy(new SpacedArrangement(9.0F, true, new SharedLambda((byte) 5)), centerVertically, composer, 54);
            int profileHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap profileLocals = composer.currentCompositionLocalMap();
            UiModifier profileModifier = UiFactories.materialize(composer, profileClick);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, profilePolicy);
            ComposeNodes.set(setLocals, composer, profileLocals);
            NodeUpdates.setKeyHash(profileHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, profileModifier);
            Avatars.avatar((String) state.avatarUrl.getValue(), 26.0F, channel.login, false, null, composer, 48, 24);
            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(1.0F, true, new SharedLambda((byte) 5)), Alignments.start, composer, 6);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentCompositionLocalMap();
            UiModifier textModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, textPolicy);
            ComposeNodes.set(setLocals, composer, textLocals);
            NodeUpdates.setKeyHash(textHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, textModifier);
            String displayName = (String) state.displayName.getValue();
            // The title falls back to the login until the state supplies a display name.
            String title = displayName == null ? channel.login : displayName;
            Widgets.text(title, AppTheme.textStyle(15.5F, 700), AppTheme.textPrimary, null, 0.0F, 1, composer, 196608, 24);
            RowPolicy statusPolicy = RowPolicies.rowPolicy(new SpacedArrangement(5.0F, true, new SharedLambda((byte) 5)), centerVertically, composer, 54);
            int statusHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap statusLocals = composer.currentCompositionLocalMap();
            UiModifier statusModifier = UiFactories.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, statusPolicy);
            ComposeNodes.set(setLocals, composer, statusLocals);
            NodeUpdates.setKeyHash(statusHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, statusModifier);
            // The live dot appears only while state.isLive(); when it is absent, an empty group
            // with a different key is still opened.
            if (state.isLive()) {
                composer.startReplaceGroup(1253207628);
                Spacers.spacer(composer, Backgrounds.background(SizeModifiers.size(base, 6.0F), AppTheme.liveColor));
            } else {
                composer.startReplaceGroup(194774051);
            }
            composer.end(false);
            String subtitle = (String) state.subtitle.getValue();
            UiTextStyle subtitleStyle = AppTheme.textStyle(11.5F, 400);
            long secondary = AppTheme.textSecondary;
            Widgets.text(subtitle, subtitleStyle, secondary, null, 0.0F, 1, composer, 196608, 24);
            // Three closes: the status row, the text column, then the profile row.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // The live extra content fades in and out over 200 with the standard easing, following
            // state.isLive().
            ComposeSupport.animatedVisibility(state.isLive(), null, Transitions.fadeIn(createFromDispatcher(200, null, 6), 2), Transitions.fadeOut(createFromDispatcher(200, null, 6), 2), null,
                    RuntimeSupport.rememberLambda(-851433627, new LiveContentLambda(state, channel, (byte) 2), composer), composer, 1600518);
            // The fullscreen button exists only when an action is given, while the menu button is
            // always shown.
            if (onFullscreen != null) {
                composer.startReplaceGroup(2117440667);
                UiModifier fullClick = Interactions.clickable(SizeModifiers.size(base, 34.0F), false, null, null, onFullscreen, 15);
                MeasurePolicyRef fullPolicy = Boxes.boxPolicy(center, false);
                int fullHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap fullLocals = composer.currentCompositionLocalMap();
                UiModifier fullModifier = UiFactories.materialize(composer, fullClick);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, fullPolicy);
                ComposeNodes.set(setLocals, composer, fullLocals);
                NodeUpdates.setKeyHash(fullHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, fullModifier);
                CoreUtils.icon("full", 15.0F, secondary, null, null, composer, 54, 24);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1216272325);
                composer.end(false);
            }
            // The menu box is 34 square and runs onMenu on tap.
            UiModifier menuClick = Interactions.clickable(SizeModifiers.size(base, 34.0F), false, null, null, onMenu, 15);
            MeasurePolicyRef menuPolicy = Boxes.boxPolicy(center, false);
            int menuHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap menuLocals = composer.currentCompositionLocalMap();
            UiModifier menuModifier = UiFactories.materialize(composer, menuClick);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, menuPolicy);
            ComposeNodes.set(setLocals, composer, menuLocals);
            NodeUpdates.setKeyHash(menuHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, menuModifier);
            CoreUtils.icon("kebab", 16.0F, secondary, null, null, composer, 54, 24);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestart(channel, state, onBack, showBack, onFullscreen, onMenu, changed);
        }
    }

    public static final void liveBadge(Long startedAt, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1691946798);
        int dirty = (composer.changed(startedAt) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object litValue = composer.rememberedValue();
            SentinelValue empty = ComposerState.EMPTY;
            if (litValue == empty) {
                litValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(litValue);
            }
            MutableValue lit = (MutableValue) litValue;
            // The pulse task is rebuilt only when startedAt changes, and because the effect is
            // keyed on startedAt it is relaunched then; it receives lit to update.
            boolean startChanged = (dirty & 0xe) == 4;
            Object pulseValue = composer.rememberedValue();
            if (startChanged || pulseValue == empty) {
                pulseValue = new LivePulseTask(startedAt, lit, null);
                composer.updateRememberedValue(pulseValue);
            }
            Commons.launchedEffect((SuspendFunction) pulseValue, composer, startedAt);
            // Both colours animate over 550 with the standard easing. While lit, the background
            // turns to the brand colour and the text takes the background colour, reversing the
            // unlit look of a clear background with primary text.
            AnimatedValue background = ColorAnimations.animateColor(((Boolean) lit.getValue()).booleanValue() ? AppTheme.brand : ColorValue.clear, createFromDispatcher(550, null, 6), "lit", composer);
            long inkColor;
            if ((Boolean) lit.getValue()) {
                inkColor = AppTheme.background;
            } else {
                inkColor = AppTheme.textPrimary;
            }
            AnimatedValue ink = ColorAnimations.animateColor(inkColor, createFromDispatcher(550, null, 6), "ink", composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The badge is a surface 30 high, clickable with onClick, with horizontal padding 10.
            UiModifier badge = ModifierUtils.paddingSymmetric(Interactions.clickable(Widgets.surface(Backgrounds.background(SizeModifiers.height(base, 30.0F), ((ColorValue) background.getValue()).value), ButtonStyle.button, 0.0F, 14), false,
                    null, null, onClick, 15), 10.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy policy = RowPolicies.rowPolicy(new SpacedArrangement(5.0F, true, new SharedLambda((byte) 5)), centerVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiFactories.materialize(composer, badge);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(SharedKeys.setMeasurePolicy, composer, policy);
            ComposeNodes.set(SharedKeys.setLocals, composer, locals);
            Integer hashValue = hash;
            ComposeNodes.set(SharedKeys.setKeyHash, composer, hashValue);
            ComposeNodes.applyKeyHash(composer);
            ComposeNodes.set(SharedKeys.setModifier, composer, materialized);
            Spacers.spacer(composer, Backgrounds.background(SizeModifiers.size(base, 6.0F), AppTheme.liveColor));
            // The label is localized and drawn at weight 800 in the animated ink colour.
            Widgets.text(Localizer.localize("\u0421\u0422\u0420\u0418\u041c"), AppTheme.textStyle(12.0F, 800), ((ColorValue) ink.getValue()).value, null, 0.7F, 0, composer,
                    24576, 40);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeRestart(startedAt, onClick, changed, (byte) 10);
        }
    }

    public static ChatRoom3 launchJob(CoroutineScope scope, SuspendFunction block) {
        // The job's context combines the scope's context with the default dispatcher. The job is
        // started at once (DEFAULT) with itself as the receiver, and the method returns without
        // waiting for block.
        CoroutineContext context = CoroutineContextKt.newCoroutineContext(scope, DispatcherHolder.defaultDispatcher);
        ChatRoom3 job = new ChatRoom3(context, true);
        job.start(CoroutineStart.DEFAULT, job, block);
        return job;
    }

    public static void checkGlError() throws ValidationException {
        StringBuilder builder = new StringBuilder();
        Guards.checkNonnegative("initialCapacity", 4);
        Object[] codes = new Object[4];
        boolean hadError = false;
        int count = 0;
        while (true) {
            // glGetError reports one queued error per call and 0 when none remain, so the loop
            // drains all of them. Two pending codes, for example, give a two-line message, each
            // line starting with "glError: ", and a list holding both codes in order.
            int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            if (hadError) {
                builder.append('\n');
            }
            String s = GLU.gluErrorString(glGetError);
            // When GLU has no text for a code, its hex form is used instead; for example, 1282
            // becomes "error code: 0x502".
            if (s == null) {
                s = "error code: 0x" + Integer.toHexString(glGetError);
            }
            builder.append("glError: ");
            builder.append(s);
            Integer code = glGetError;
            int needed = count + 1;
            // codes grows as needed from its initial 4 slots, and count tracks how many are
            // filled, which is what ListValues.fromArray receives.
            int capacity = Capacities.expandedCapacity(codes.length, needed);
            if (capacity > codes.length) {
                codes = Arrays.copyOf(codes, capacity);
            }
            codes[count] = code;
            hadError = true;
            count = needed;
        }
        // Nothing is thrown when the first glGetError already returns 0.
        if (hadError) {
            throw new ValidationException(builder.toString(), ListValues.fromArray(count, codes));
        }
    }

    public static void checkCondition(String errorMsg, boolean condition) throws ValidationException {
        // A false condition throws with ErrorCode.EMPTY attached; a true condition just returns.
        if (!condition) throw new ValidationException(errorMsg, ErrorCode.EMPTY);
    }

    public static String qualifiedNameOf(String type) {
        switch (type) {
            // Works like simpleNameOf but returns fully qualified Kotlin names. Collections go
            // under kotlin.collections while function types go directly under kotlin; for example,
            // java.util.List gives kotlin.collections.List and Function3 gives kotlin.Function3.
            // Unlisted names, Function23 and above included, return null.
            case "int", "java.lang.Integer" -> {return "kotlin.Int";}
            case "double", "java.lang.Double" -> {return "kotlin.Double";}
            case "short", "java.lang.Short" -> {return "kotlin.Short";}
            case "char", "java.lang.Character" -> {return "kotlin.Char";}
            case "byte", "java.lang.Byte" -> {return "kotlin.Byte";}
            case "long", "java.lang.Long" -> {return "kotlin.Long";}
            case "float", "java.lang.Float" -> {return "kotlin.Float";}
            case "boolean", "java.lang.Boolean" -> {return "kotlin.Boolean";}
            // Each companion keeps its own name here; for example, IntCompanionObject gives
            // kotlin.Int.Companion.
            case "kotlin.jvm.internal.IntCompanionObject" -> {return "kotlin.Int.Companion";}
            case "kotlin.jvm.internal.DoubleCompanionObject" -> {return "kotlin.Double.Companion";}
            case "kotlin.jvm.internal.ShortCompanionObject" -> {return "kotlin.Short.Companion";}
            case "kotlin.jvm.internal.CharCompanionObject" -> {return "kotlin.Char.Companion";}
            case "kotlin.jvm.internal.ByteCompanionObject" -> {return "kotlin.Byte.Companion";}
            case "kotlin.jvm.internal.LongCompanionObject" -> {return "kotlin.Long.Companion";}
            case "kotlin.jvm.internal.FloatCompanionObject" -> {return "kotlin.Float.Companion";}
            case "kotlin.jvm.internal.BooleanCompanionObject" -> {return "kotlin.Boolean.Companion";}
            case "kotlin.jvm.internal.StringCompanionObject" -> {return "kotlin.String.Companion";}
            case "kotlin.jvm.internal.EnumCompanionObject" -> {return "kotlin.Enum.Companion";}
            case "java.lang.String" -> {return "kotlin.String";}
            case "java.lang.Enum" -> {return "kotlin.Enum";}
            case "java.lang.Cloneable"-> {return "kotlin.Cloneable";}
            case "java.lang.Comparable" -> {return "kotlin.Comparable";}
            case "java.lang.annotation.Annotation" -> {return "kotlin.Annotation";}
            case "java.lang.CharSequence" -> {return "kotlin.CharSequence";}
            case "java.lang.Number" -> {return "kotlin.Number";}
            case "java.lang.Throwable" -> {return "kotlin.Throwable";}
            case "java.lang.Object" -> {return "kotlin.Any";}
            case "java.lang.Iterable" -> {return "kotlin.collections.Iterable";}
            case "java.util.Collection" -> {return "kotlin.collections.Collection";}
            case "java.util.List" -> {return "kotlin.collections.List";}
            case "java.util.Iterator" -> {return "kotlin.collections.Iterator";}
            case "java.util.ListIterator" -> {return "kotlin.collections.ListIterator";}
            case "java.util.Set" -> {return "kotlin.collections.Set";}
            case "java.util.Map" -> {return "kotlin.collections.Map";}
            // The binary name with $ maps to the dotted Kotlin name. The dotted Java form
            // java.util.Map.Entry is not listed and returns null.
            case "java.util.Map$Entry" -> {return "kotlin.collections.Map.Entry";}
            case "kotlin.jvm.functions.Function0" -> {return "kotlin.Function0";}
            case "kotlin.jvm.functions.Function1" -> {return "kotlin.Function1";}
            case "kotlin.jvm.functions.Function2" -> {return "kotlin.Function2";}
            case "kotlin.jvm.functions.Function3" -> {return "kotlin.Function3";}
            case "kotlin.jvm.functions.Function4" -> {return "kotlin.Function4";}
            case "kotlin.jvm.functions.Function5" -> {return "kotlin.Function5";}
            case "kotlin.jvm.functions.Function6" -> {return "kotlin.Function6";}
            case "kotlin.jvm.functions.Function7" -> {return "kotlin.Function7";}
            case "kotlin.jvm.functions.Function8" -> {return "kotlin.Function8";}
            case "kotlin.jvm.functions.Function9" -> {return "kotlin.Function9";}
            case "kotlin.jvm.functions.Function10" -> {return "kotlin.Function10";}
            case "kotlin.jvm.functions.Function11" -> {return "kotlin.Function11";}
            case "kotlin.jvm.functions.Function12" -> {return "kotlin.Function12";}
            case "kotlin.jvm.functions.Function13" -> {return "kotlin.Function13";}
            case "kotlin.jvm.functions.Function14" -> {return "kotlin.Function14";}
            case "kotlin.jvm.functions.Function15" -> {return "kotlin.Function15";}
            case "kotlin.jvm.functions.Function16" -> {return "kotlin.Function16";}
            case "kotlin.jvm.functions.Function17" -> {return "kotlin.Function17";}
            case "kotlin.jvm.functions.Function18" -> {return "kotlin.Function18";}
            case "kotlin.jvm.functions.Function19" -> {return "kotlin.Function19";}
            case "kotlin.jvm.functions.Function20" -> {return "kotlin.Function20";}
            case "kotlin.jvm.functions.Function21" -> {return "kotlin.Function21";}
            case "kotlin.jvm.functions.Function22" -> {return "kotlin.Function22";}
            default -> {
                return null;
            }
        }
    }

    public static String collapseWhitespace(String str) {
        // Splits on runs of whitespace, drops empty pieces, joins the rest with single spaces and
        // keeps the first 100 characters. For example, "  a \n\t b  " splits into "", "a", "b", ""
        // and becomes "a b". All-whitespace or empty input becomes "", and a null str throws at
        // matcher.
        Pattern pattern = Pattern.compile("\\s+");
        int i = 0;
        StringRanges.checkLimit(0);
        Matcher matcher = pattern.matcher(str);
        Iterable parts;
        if (!matcher.find()) {
            parts = Commons.singletonList(str.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            do {
                list.add(str.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            list.add(str.subSequence(i, str.length()).toString());
            parts = list;
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        return StringRanges.take(ListOps.joinToString(nonEmpty, " ", null, null, null, 62), 100);
    }

    public static TaskLoader requireNonEmpty(Callback... loaders) {
        // At least one loader is required; an empty call goes to illegalArgument with "Failed
        // requirement.".
        if (loaders.length > 0) {
            return new TaskLoader(loaders, (byte) 0);
        }
        SharedLambda.illegalArgument("Failed requirement.");
        return null;
    }

    public static int compareNullable(Comparable a, Comparable b) {
        // null ranks below every non-null value and equals another null: (null, 5) gives -1, (5,
        // null) gives 1 and (null, null) gives 0. Two non-null values are compared by
        // a.compareTo(b).
        if(a==null) {
            return b==null?0:-1;
        }
        if(b==null) {
            return 1;
        }else{
            return a.compareTo(b);
        }
    }

    public static final boolean rectContains(Rect2 $this$contains, float offsetX, float offsetY) {
        // All four edges are inclusive, so a point exactly on the right or bottom edge counts as
        // inside. A NaN coordinate fails every comparison and gives false.
        return offsetX>=$this$contains.left&&offsetX<=$this$contains.right&&offsetY>=$this$contains.top&&offsetY<=$this$contains.bottom;
    }

    public static FloatBuffer toFloatBuffer(float[] data) {
        // A direct buffer with 4 bytes per float in native byte order, the layout OpenGL ES calls
        // read; 6 floats, for example, allocate 24 bytes. An empty array gives a buffer of
        // capacity 0.
        FloatBuffer fb = ByteBuffer.allocateDirect(data.length << 2).order(ByteOrder.nativeOrder()).asFloatBuffer();

        // flip sets the limit to the written length and the position back to 0, so the buffer is
        // returned ready to be read from its start.
        fb.put(data).flip();
        return fb;
    }

    public static final int hexDigitValue(char $this$hexDigitValue) {
        // In ASCII, ':' follows '9' and 'g' follows 'f', so each upper bound is the exclusive end
        // of its range. 'b' gives 11 and 'F' gives 15, while anything else, such as 'x' or a
        // space, throws.
        if ('0' <= $this$hexDigitValue && $this$hexDigitValue < ':') {
            return $this$hexDigitValue - '0';
        }
        if ('a' <= $this$hexDigitValue && $this$hexDigitValue < 'g') {
            return $this$hexDigitValue - 'a' + 10;
        }
        if ('A' <= $this$hexDigitValue && $this$hexDigitValue < 'G') {
            return $this$hexDigitValue - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + $this$hexDigitValue);
    }

    public static String formatDuration(int seconds) {
        // Uses the largest unit that divides the value evenly: 86400 seconds to a day, 3600 to an
        // hour, 60 to a minute, otherwise seconds. For example, 7200 gives 2 in the hour forms,
        // 5400 is not whole hours and gives 90 minutes, and 90 stays 90 seconds. Zero and negative
        // values fall through to seconds.
        if (seconds >= 86400 && seconds % 86400 == 0)
            return formatQuantity(seconds / 86400, "\u0434\u0435\u043d\u044c", "\u0434\u043d\u044f", "\u0434\u043d\u0435\u0439");

        if (seconds >= 3600 && seconds % 3600 == 0)
            return formatQuantity(seconds / 3600, "\u0447\u0430\u0441", "\u0447\u0430\u0441\u0430", "\u0447\u0430\u0441\u043e\u0432");

        if (seconds >= 60 && seconds % 60 == 0)
            return formatQuantity(seconds / 60, "\u043c\u0438\u043d\u0443\u0442\u0443", "\u043c\u0438\u043d\u0443\u0442\u044b",
                    "\u043c\u0438\u043d\u0443\u0442");

        return formatQuantity(seconds, "\u0441\u0435\u043a\u0443\u043d\u0434\u0443", "\u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                "\u0441\u0435\u043a\u0443\u043d\u0434");
    }

    public static final String[] toStringArray(NameSource source) {
        // source must be a NameListHolder; any other NameSource throws ClassCastException. A
        // non-String element throws ArrayStoreException when copied into the String array.
        Collection names = (Collection) ((NameListHolder) source).names;
        return (String[]) names.toArray(new String[0]);
    }

    // Size in bytes of an MPEG audio frame from its 32-bit header, or -1 if the header is invalid
    public static int computeFrameSize(int h) {
        // The top 11 bits, the frame sync, must all be 1.
        if ((h & -2097152) != -2097152) {
            return -1;
        }
        // Version bits: 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5; 1 is reserved and rejected.
        int version = h >>> 19 & 3;
        if (version == 1) {
            return -1;
        }
        // Layer bits: 3 is Layer I, 2 is Layer II and 1 is Layer III; 0 is reserved.
        int layer = h >>> 17 & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = h >>> 12 & 15;
        // Index 0 (free format) and index 15 are rejected, so the bitrate tables are read only at
        // positions 0 to 13.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        int sampleRateIndex = h >>> 10 & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        // MPEG-2 halves the base rate and MPEG-2.5 quarters it; index 0, for example, gives 44100,
        // 22050 or 11025.
        int sampleRate = mpegSampleRates[sampleRateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0){
            sampleRate /= 4;
        }
        int paddingBit = h >>> 9 & 1;
        if (layer == 3) {
            int bitsPerSample = version==3
                    ? AppUtils2.bitratesLayer1[bitrateIndex - 1]
                    : AppUtils2.bitratesLayer2Mpeg2[bitrateIndex - 1];
            return (12 * bitsPerSample / sampleRate + paddingBit) << 2;
        } else {
            int bitsPerSample2;
            if (version == 3) {
                bitsPerSample2 = layer == 2
                        ? AppUtils2.bitratesLayer2[bitrateIndex - 1]
                        : AppUtils2.bitratesLayer3[bitrateIndex - 1];
            } else {
                bitsPerSample2 = AppUtils2.bitratesMpeg2Layer3[bitrateIndex - 1];
            }
            // Layers II and III use 144, except that MPEG-2 and MPEG-2.5 Layer III use 72. For
            // example, MPEG-1 Layer III at index 9 (128000) and 44100 Hz without padding gives 144
            // * 128000 / 44100 = 417 bytes, and with padding 418.
            int bitsPerSample = version == 3 ? 144 : (layer == 1 ? 72 : 144);
            return bitsPerSample * bitsPerSample2 / sampleRate + paddingBit;
        }
    }

    public static boolean eglHasExtension(String extension) throws ValidationException {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        // Gets and initializes the default display, discarding the version outputs, and throws a
        // ValidationException if either step fails.
        checkCondition("No EGL display.", !display.equals(EGL14.EGL_NO_DISPLAY));
        checkCondition("Error in eglInitialize.", EGL14.eglInitialize(display, new int[1], 0, new int[1], 0));
        int eglGetError = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS; any other pending EGL error aborts, with its hex code in the
        // message and the code attached.
        if (eglGetError != 12288) {
            throw new ValidationException("Error in getDefaultEglDisplay, error code: 0x" + Integer.toHexString(eglGetError),
                    ListValues.single(eglGetError));
        }
        // 12373 is EGL_EXTENSIONS, the space-separated extension list. contains is a plain
        // substring test, so a name that is a prefix of a longer extension also returns true.
        String extensions = EGL14.eglQueryString(display, 12373);
        return extensions != null && extensions.contains(extension);
    }

    public static Deferred2 startCoroutine(CoroutineScope scope, CoroutineContext context, SuspendFunction block, int mask) {
        CoroutineContext base = context;
        // Bit 1 of mask replaces context with the default dispatcher. Bit 2 picks DEFAULT start;
        // without it the coroutine starts UNDISPATCHED, running in the caller's thread until its
        // first suspension.
        if ((mask & 1) != 0) {
            base = DispatcherHolder.defaultDispatcher;
        }
        CoroutineStart start;
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        } else {
            start = CoroutineStart.UNDISPATCHED;
        }
        CoroutineContext combined = CoroutineContextKt.newCoroutineContext(scope, base);
        Deferred2 w;
        if (start == CoroutineStart.LAZY) {
            w = new LazyDeferred(combined, block);
        } else {
            w = new Deferred2(combined, true);
        }
        w.start(start, w, block);
        return w;
    }

    /**
     * startCoroutine for a suspend block written in Kotlin: an object of a suspend function type,
     * which Kotlin callers do not see as a SuspendFunction (at run time a Function2).
     */
    public static Deferred2 startCoroutine(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        // The method reference adapts the Function2's invoke to SuspendFunction, and the mask
        // handling of the other overload then applies unchanged.
        return startCoroutine(scope, context, (SuspendFunction) ((kotlin.jvm.functions.Function2) block)::invoke, mask);
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        // On a tie (compareTo gives 0), a is returned; a null a throws NullPointerException.
        if (a.compareTo(b) >= 0) {
            return a;
        }
        return b;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throw passes any Throwable through while the
        // calling code sees T inferred as an unchecked exception.
        throw (T) thrown;
    }

    /** A status chip with a count (new messages and the like); a tap runs onClick. */
    public static void showStatusChip(Long count, ContentLambda2 onClick, Composer composer, int changed) {
        // A null count renders as the text "null", because String.valueOf formats a null object
        // that way.
        Modifier chip = BufferUtil.onClick(Backgrounds.background(ModifierCompanion.INSTANCE, AppTheme.surfaceColor), true, null, null, onClick, 14);
        Layouts.start(composer, chip, ColumnMeasurePolicy.DEFAULT);
        ComposablesKt.BasicText(String.valueOf(count), AppTheme.textStyle(12.5F, 600), AppTheme.contentColor, null, 0.0F, 1, composer, 0, 24);
        Layouts.end(composer);
    }

    /**
     * A room's chat as a pane (ChatPane: its feed, input, reply, message menu and thread sheet).
     * The two-pane chat list gives onTap, which opens the chat's own page; the pane as built here
     * has no control of its own that runs it, nor onLongTap.
     */
    public static final void showMessageBubble(ChatRoom room, boolean enabled, boolean checked, ContentLambda2 onTap,
            ContentLambda2 onLongTap, Composer composer, int changed, int defaults) {
        // Only room is used, and the pane fills the available size; enabled, checked, changed and
        // defaults are not read.
        ChatPane.show(room, null, SizeModifiers.fillMax, composer);
    }
    /** async(scope, block): starts the launch block on the scope; await gives its value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Deferred<Object> launchAsync(kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function2 block) {
        return AsyncLauncher.launchAsync(scope, block);
    }

    /**
     * A room's row: its channel name (a tap runs onOpen) and, while enabled, a watch button (left out
     * while the player already plays this channel) and a picture-in-picture button.
     */
    public static void showChatBubbleRow(ChatRoom room, PlayerEventListener player, ContentLambda2 onOpen, boolean enabled,
            ContentLambda2 onWatch, ContentLambda2 onPiP, Composer composer, int changed) {
        composer.e0(-1707347228);
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        Modifier name = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onOpen, 0);
        Widgets.text(room.channelName, Theme.textStyle(14.0f, 500), Theme.TEXT_PRIMARY, name, 0.0f, 1, composer, 0, 48);
        if (enabled) {
            // The watch button is left out when the player's host already shows this room's
            // channel name, compared with exact, case-sensitive equals; player.host must be
            // non-null here.
            boolean watching = room.channelName.equals(player.host.channelName);
            if (!watching) {
                Widgets.button(onWatch, null, Tone.primary, true, false, null,
                        new ComposableContent("\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c"), composer, 0, 54);
            }
            Widgets.button(onPiP, null, Tone.field, true, false, null, new ComposableContent("PiP"), composer, 0, 54);
        }
        Layouts.end(composer);
        composer.r(false);
    }
}
