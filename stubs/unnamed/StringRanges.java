// Stand-in for the renamed string helpers of the Kotlin runtime: hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringRanges {
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }
}
