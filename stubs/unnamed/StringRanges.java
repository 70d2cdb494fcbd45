// Stand-in for the renamed string helpers of the Kotlin runtime: hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringRanges {
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** The text before the first delimiter, or all of it when there is none (substringBefore). */
    public static String sanitizeKey(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
