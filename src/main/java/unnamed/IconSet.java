package unnamed;

import java.util.LinkedHashMap;

/**
 * The app's named icons, by the names the screens draw them under (CoreUtils.icon, IconRow, the
 * chat row's reply button). The drawings are not in this program's files, so each name maps to
 * itself.
 */
public final class IconSet {
    public static final LinkedHashMap<String, String> icons = new LinkedHashMap<>();

    static {
        String[] names = {"arrowDown", "arrowRight", "check", "chevronDown", "chevronLeft", "chevronRight", "clock",
                "close", "coin", "copy", "external", "full", "kebab", "link", "message", "playBox", "plus", "reply", "sbTri", "search",
                "shield", "sliders", "trash", "tv", "warning"};
        for (String name : names) {
            icons.put(name, name);
        }
    }

    private IconSet() {
    }
}
