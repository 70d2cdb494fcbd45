// Stand-in for the renamed string helpers of the Kotlin runtime: hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringRanges {
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** The part of key after its last delimiter, or all of key when it has none. */
    public static String sanitizeKey(String key, char delimiter) {
        return StringsKt.substringAfterLast(key, delimiter, key);
    }
}
