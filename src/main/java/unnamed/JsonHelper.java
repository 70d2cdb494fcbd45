package unnamed;

/**
 * Holds one shared instance of this JsonUtils subclass, created when the class loads.
 */
public final class JsonHelper extends JsonUtils {
    public static final JsonHelper INSTANCE;
    static {
        INSTANCE = new JsonHelper();
    }
}
