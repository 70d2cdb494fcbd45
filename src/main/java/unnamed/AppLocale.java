package unnamed;

import java.util.Locale;

/**
 * The language the app shows. Its texts are written in Russian and shown in English once a
 * translation file has been loaded into Preferences.translations.
 */
public final class AppLocale {
    private static final Locale RUSSIAN = new Locale("ru", "RU");

    private AppLocale() {
    }

    public static boolean isEnglish() {
        java.util.Map translations = Preferences.translations;
        return translations != null && !translations.isEmpty();
    }

    /** The locale numbers are formatted in, matching the language shown. */
    public static Locale current() {
        return isEnglish() ? Locale.US : RUSSIAN;
    }
}
