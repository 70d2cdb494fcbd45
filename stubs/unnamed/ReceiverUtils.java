// Stand-in for the media button receiver helper: the request code of its pending intents.
package unnamed;

public final class ReceiverUtils {
    public static final int REQUEST_CODE = 0;
}
