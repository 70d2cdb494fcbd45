package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The user's own per-user name colours, and the cleaning of display names from the event socket. */
public final class Profiles {
    /** A colour the user has set for one chat user, replacing the colour that user chose. */
    public static final class Override {
        public final int color;

        public Override(int color) {
            this.color = color;
        }
    }

    private static final Profiles OVERRIDES = new Profiles();

    public final Map<String, Override> byLogin = new ConcurrentHashMap<>();

    public static Profiles overrides() {
        return OVERRIDES;
    }

    public Map<String, Override> byLogin() {
        return byLogin;
    }

    /** The name without surrounding blanks and zero-width characters; null when nothing is left. */
    public static String cleanName(String name) {
        if (name == null) {
            return null;
        }
        String clean = name.replaceAll("[\\u200B-\\u200D\\u2060\\uFEFF]", "").trim();
        return clean.isEmpty() ? null : clean;
    }
}
