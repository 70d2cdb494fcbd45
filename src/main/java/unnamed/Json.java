package unnamed;

/**
 * The JSON helpers of JsonUtils under the name some files call them by.
 */
public final class Json extends JsonUtils {
    private Json() {
    }
}
