package unnamed;

import java.util.Map;

/** Number tags of server lines. */
public final class TextFormat {
    private TextFormat() {
    }

    /** The tag as a whole number; a missing or non-numeric tag counts as 0. */
    public static int intTag(String key, Map<String, String> tags) {
        String value = tags.get(key);
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
