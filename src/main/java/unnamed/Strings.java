package unnamed;

import java.util.Map;

/**
 * The localizer: the code writes its texts in Russian, the source language, and this looks each
 * one up in the loaded translations (Preferences.translations) before filling in its "%@"
 * placeholders, in order. A text with no translation is shown as written. The code calls it under
 * several class names (LocalizedFormat, Localizer, L10n, ...), which extend this one, and several
 * method names, which all do the same.
 */
public class Strings {
    public static String format(String text, Object... args) {
        return fill(translate(text), args);
    }

    public static String getString(String text, Object... args) {
        return localize(text, args);
    }

    public static String get(String text, Object... args) {
        return format(text, args);
    }

    public static String localize(String text, Object... args) {
        return format(text, args);
    }

    public static String localized(String text, Object... args) {
        return format(text, args);
    }

    public static String a(String text, Object... args) {
        return format(text, args);
    }

    /** Logs a note as written; log lines are not translated. */
    public static void log(String text) {
        android.util.Log.i("plus", text);
    }

    /** Logs a warning as written; log lines are not translated. */
    public static void warn(String text) {
        android.util.Log.w("plus", text);
    }

    public static String tr(String text, Object... args) {
        return format(text, args);
    }

    public static String of(String text, Object... args) {
        return format(text, args);
    }

    /** The translated text with its "%@" placeholders filled. */
    public static String translate(String text, Object... args) {
        return format(text, args);
    }

    /** The same, under the name the stream panels give it. */
    public static String translateWithArgs(String text, Object[] args) {
        return format(text, args);
    }

    /** The translated text, placeholders left as they are. */
    public static String translate(String text) {
        Map translations = Preferences.translations;
        Object translated = translations != null ? translations.get(text) : null;
        return translated instanceof String ? (String) translated : text;
    }

    /** Replaces each "%@" with the next argument; placeholders beyond the arguments stay. */
    public static String fill(String text, Object[] args) {
        if (args == null || args.length == 0 || !text.contains("%@")) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        int from = 0;
        int next = 0;
        while (true) {
            int at = text.indexOf("%@", from);
            if (at < 0 || next >= args.length) {
                break;
            }
            sb.append(text, from, at);
            sb.append(args[next++]);
            from = at + 2;
        }
        sb.append(text, from, text.length());
        return sb.toString();
    }

    /** A number written with '.' as its decimal point, with the decimal separator of the language shown. */
    public static String formatNumber(String number) {
        return number.replace('.', java.text.DecimalFormatSymbols.getInstance(AppLocale.current()).getDecimalSeparator());
    }
}
