package unnamed;

/**
 * The language the stream lists are narrowed to: a broadcaster language code ("EN", "RU", ...) or
 * "" for every language. A list fetched under one id is dropped when the id changed meanwhile.
 */
public final class EventTracker {
    public static final DeferredValue lazyInstance = new DeferredValue(EventTracker::new);

    private static final String KEY = "streamLanguage";

    public String currentId() {
        String id = AppSettings.getString(KEY);
        return id != null ? id : "";
    }

    /** Narrows the lists to the language id ("" for every language). */
    public void select(String id) {
        AppSettings.putString(KEY, id);
    }

    /** currentId under the name the stream loads read it by. */
    public String a() {
        return currentId();
    }
}
