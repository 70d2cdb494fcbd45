package unnamed;

import android.text.format.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/** Day headers of the chat history: one date format a skeleton, in the app's language. */
public final class DateFormatCache {
    /** Whether formats are kept between calls; off, each call makes a fresh one. */
    public static Boolean enabled = Boolean.TRUE;

    private static final HashMap<String, SimpleDateFormat> formats = new HashMap<>();
    private static Locale locale;

    private DateFormatCache() {
    }

    /** The locale's best pattern for the skeleton (e.g. "dMMMM"), made once per locale. */
    public static synchronized SimpleDateFormat forPattern(String skeleton) {
        Locale current = AppLocale.current();
        if (!current.equals(locale)) {
            formats.clear();
            locale = current;
        }
        SimpleDateFormat format = Boolean.TRUE.equals(enabled) ? formats.get(skeleton) : null;
        if (format == null) {
            format = new SimpleDateFormat(DateFormat.getBestDateTimePattern(current, skeleton), current);
            if (Boolean.TRUE.equals(enabled)) {
                formats.put(skeleton, format);
            }
        }
        return format;
    }
}
