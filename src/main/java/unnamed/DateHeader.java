package unnamed;

/** The header line of a message history list: a day ("сегодня", a date) or the time of a pause. */
public final class DateHeader {
    private DateHeader() {
    }

    /** The label in small semi-bold hint-coloured text, set apart from the messages below it. */
    public static void renderMessageText(String text, Composer composer, int changed) {
        TextComposables.text(text, AppTheme.textStyle(11.0f, 600), AppTheme.dimColor, null, 0.0f, 1, composer, 0, 24);
    }
}
