package unnamed;

/**
 * The JSON helpers of JsonUtils under the name some files call them by.
 */
public final class JsonValues extends JsonUtils {
    private JsonValues() {
    }
}
