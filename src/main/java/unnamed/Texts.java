package unnamed;

/** The localizer under the name some files call it by. */
public final class Texts extends Strings {

    /** prefix + value + suffix, as a Kotlin string template builds it. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The parts joined, as a Kotlin string template builds it. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Kotlin's trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
