package unnamed;

/**
 * The JSON helpers of JsonUtils under the name ChatRoom calls them by.
 */
public final class JsonReader extends JsonUtils {
    private JsonReader() {
    }

    /** The value as a Long, or null when absent or not a number. */
    public static Long longOrNull(String key, Object obj) {
        return getLongOrNull(key, obj);
    }
}
