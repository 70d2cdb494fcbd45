// Stand-in for the renamed string helpers of the Kotlin runtime: hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringRanges {
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
