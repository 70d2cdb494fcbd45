// Stand-in for the renamed string-building and hashing helpers that the Kotlin compiler and D8
// emit for data classes (toString, hashCode): plain concatenation and the 31-fold of hashCode; and
// the layout node key-hash update under this holder; and the chat line view's edge offsets in dp.
package unnamed;

public final class MathUtils {
    /**
     * What a coroutine body throws when a collect that never ends on its own is resumed: the
     * failure the result carries, else the compiler's unreachable-code error.
     */
    /**
     * Flow.distinctUntilChanged(): a value that equals the one before is not passed on (the chat
     * watches the signed-in login through it, after ChannelFlowAdapter kind 0 dropped the first).
     */
    public static kotlinx.coroutines.flow.Flow collectFlow(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    public static Throwable exceptionOf(Object result) {
        Throwable failure = ResultUtils.exceptionOrNull(result);
        return failure != null ? failure : new IllegalStateException("a collect that never ends returned");
    }

    /** Joins every part's text in order, as a string template does. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Media compat's Log.w(tag, message + value): a warning whose text ends with the value. */
    public static void logError(String message, String value, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** One step of a data-class hashCode: (acc + value's hash) * factor. */
    public static int hashStep(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** One step of a data-class hashCode for a float field: (acc + value's hash) * factor. */
    public static int hashFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** One step of a data-class hashCode for a long field: (acc + value's hash) * factor. */
    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** Starts a data-class toString with the given parts. */
    public static StringBuilder builderWithStrings(String a, String b, String c, String d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** Appends four more parts to a data-class toString. */
    public static void appendStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** Starts a toString text: the five parts appended in order. */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Starts a data-class toString with float fields: text, number, text, number, text. */
    public static StringBuilder builderWithFloats(String a, float b, String c, float d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** Ends a toString text: appends the last value and the closing text. */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** A StringBuilder holding the five parts, as the compiled code starts a data-class toString. */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** Protobuf's index message, e.g. "Index:5, Size:3" from (5, 3, "Index:", ", Size:"). */
    public static String describeIndex(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }

    /** The Kotlin runtime's check failure: the exception a failed checkNotNull throws. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** One step of a data class's hashCode for a Float field: (acc + its hash) * factor. */
    public static int combine(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** Logs a warning under tag: message followed by the value, as Media3's atom parsers do. */
    public static void logWithValue(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** remember { mutableIntStateOf(value) } on an empty slot: the new int state, kept in the slot. */
    public static Counter rememberCounter(int value, ComposeContext composer) {
        Counter counter = new Counter(value);
        composer.updateRememberedValue(counter);
        return counter;
    }

    /** Updater.set(hash, SetCompositeKeyHash), as NodeUpdates.setKeyHash. */
    public static void setKeyHash(int hash, tc1 composer, ya0 setter, tc1 sameComposer) {
        as1.I(setter, composer, Integer.valueOf(hash));
    }

    /** The same, under the short name the sign-in sheet calls. */
    public static void p(int hash, UiComposer composer, ya0 setter, UiComposer sameComposer) {
        o51.p(hash, composer, setter, sameComposer);
    }

    /** The same, under the name the settings sections call. */
    public static void setCompoundKey(int hash, UiComposer composer, ya0 setter, UiComposer sameComposer) {
        o51.p(hash, composer, setter, sameComposer);
    }

    /** A message and the value it is about, as string concatenation builds it. */
    public static String format(String message, int value) {
        return message + value;
    }

    /** Closes three groups in a row, innermost first, as NodeUpdates.endNodes. */
    public static void endNodes(tc1 composer, boolean first, boolean second, boolean third) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
    }

    /**
     * A length px (device pixels) less dp (density-independent pixels), as the chat line view
     * measures in from an edge: maxOf(6f, width) is 6 dp in from the right edge.
     */
    public static float maxOf(float dp, float px) {
        return px - dp * Dimens.density();
    }

    /** A length px plus dp, as the chat line view measures out from an edge. */
    public static float minOf(float dp, float px) {
        return px + dp * Dimens.density();
    }

    /** The compositeKeyHash setter call (o51.p) under the name the chat panels use. */
    public static void updateCompositeKey(int hash, tc1 composer, ya0 setter, tc1 sameComposer) {
        o51.p(hash, composer, setter, sameComposer);
    }

    /** endNodes under the name the chat panels use. */
    public static void endNodeGroup(tc1 composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    /** Kotlin's roundToInt: the nearest int, halves rounded up. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
