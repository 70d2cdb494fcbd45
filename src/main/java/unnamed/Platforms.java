package unnamed;

import java.util.Map;

/**
 * Which platform icon a link's host shows (the key of the "Platforms/pf_<key>.png" asset): the
 * hosts LinkParser knows; others get the plain link icon.
 */
public final class Platforms {
    public static final Map<String, String> hostIcons = LinkParser.INSTANCE.getHostPlatforms();

    private Platforms() {
    }
}
