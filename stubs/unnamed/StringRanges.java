// Stand-in for the renamed string helpers of the Kotlin runtime: hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringRanges {
    /** Kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Kotlin's indexOf(other, startIndex, ignoreCase) as compiled with its defaults mask (unused here: all are passed). */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** Kotlin's trim(char): the text without that character at either end. */
    public static String trimEdges(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }

    /** Kotlin's trimEnd(char): the text without that character at its end. */
    public static String strip(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** Kotlin's removePrefix: the text without prefix when it starts with it, else unchanged. */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** The part of key after its last delimiter, or all of key when it has none. */
    public static String sanitizeKey(String key, char delimiter) {
        return StringsKt.substringAfterLast(key, delimiter, key);
    }

    /**
     * Kotlin's split(vararg delimiters, ignoreCase, limit) in its default-mask form: bit 2 of mask
     * leaves ignoreCase false, bit 4 leaves limit 0 (no limit).
     */
    public static java.util.List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** Kotlin's check that a split limit is not negative. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The part of text before the first delimiter, or all of text when it has none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part of text after the first delimiter, or all of text when it has none. */
    public static String substringAfter(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** Kotlin's split(vararg delimiters) with string delimiters, no ignoreCase and no limit. */
    public static java.util.List splitByDelimiters(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
    /** The text's lines (split at \n, \r\n or \r), empty ones kept. */
    public static java.util.List<String> splitFragments(String text) {
        return kotlin.text.StringsKt.lines(text);
    }
}
