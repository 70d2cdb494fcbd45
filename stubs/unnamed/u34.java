// Stand-in for the Kotlin runtime's string conversions (StringsKt) under an obfuscated name: hands
// on to the real ones.
package unnamed;

import kotlin.text.StringsKt;

public final class u34 {
    private u34() {
    }

    /** toIntOrNull(radix): the number, or null when text is not one. */
    public static Integer a0(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** equals(first, second, ignoreCase = true). */
    public static boolean S(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
