package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * The mirror addresses in a comma-separated list, trimmed, blanks dropped; a single address
     * gives a list of itself.
     */
    public static List splitMirrors(String urls) {
        List<String> mirrors = new ArrayList<>();
        for (String part : urls.split(",")) {
            String mirror = part.trim();
            if (!mirror.isEmpty()) {
                mirrors.add(mirror);
            }
        }
        return mirrors;
    }
}
