// Stand-in for the Kotlin runtime's text functions (StringsKt) under an obfuscated name: hands on
// to the real ones.
package unnamed;

import kotlin.text.StringsKt;

public final class n34 {
    private n34() {
    }

    /** trim(): without leading and trailing whitespace. */
    public static CharSequence E0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(char). */
    public static boolean d0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** isBlank(). */
    public static boolean l0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(prefix). */
    public static String r0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** contains(other, ignoreCase). */
    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfterLast(delimiter): the part after the last delimiter, or the whole text without one. */
    public static String G0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** indexOfAny(chars, startIndex, ignoreCase): first index of any of chars, or -1. */
    public static int k0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
