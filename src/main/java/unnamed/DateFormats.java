package unnamed;

import java.text.SimpleDateFormat;

/** Date formats the chat history screens share. */
public final class DateFormats {
    /** Hours and minutes of a message, in the app's language. */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", AppLocale.current());

    private DateFormats() {
    }
}
