package unnamed;

/**
 * The language the stream lists are narrowed to (the picker's LanguageSelection): a broadcaster
 * language code ("EN", "RU", ...) or "" for every language, kept as "streamLanguage". A list
 * fetched under one id is dropped when the id changed meanwhile.
 */
public final class EventTracker extends LanguageSelection {
    public static final DeferredValue lazyInstance = new DeferredValue(EventTracker::new);

    private static final String KEY = "streamLanguage";

    private EventTracker() {
        super(AppSettings.getString(KEY) != null ? AppSettings.getString(KEY) : "");
    }

    public String currentId() {
        return selectedCode();
    }

    /** Narrows the lists to the language id ("" for every language). */
    public void select(String id) {
        AppSettings.putString(KEY, id);
        this.code.setValue(id);
    }

    /** currentId under the name the stream loads read it by. */
    public String a() {
        return currentId();
    }
}
