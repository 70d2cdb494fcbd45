// Stand-in for the renamed length limit of androidx.core's NotificationCompat.Builder.
package unnamed;

public final class NotificationUtils {
    // Longer texts are cut so a notification stays within the binder transaction limit.
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public static CharSequence limitCharSequence(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }
}
