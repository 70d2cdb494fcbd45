package unnamed;

import java.util.HashMap;

/**
 * Which platform icon a link's host shows (the key of the "Platforms/pf_<key>.png" asset); hosts
 * not listed get the plain link icon.
 */
public final class Platforms {
    public static final HashMap<String, String> hostIcons = new HashMap<>();

    static {
        String[][] pairs = {
                {"youtube.com", "youtube"}, {"youtu.be", "youtube"}, {"m.youtube.com", "youtube"},
                {"x.com", "x"}, {"twitter.com", "x"},
                {"instagram.com", "instagram"}, {"tiktok.com", "tiktok"},
                {"discord.gg", "discord"}, {"discord.com", "discord"},
                {"t.me", "telegram"}, {"telegram.me", "telegram"},
                {"vk.com", "vk"}, {"boosty.to", "boosty"}, {"patreon.com", "patreon"},
                {"donationalerts.com", "donationalerts"}, {"github.com", "github"},
        };
        for (String[] pair : pairs) {
            hostIcons.put(pair[0], pair[1]);
        }
    }

    private Platforms() {
    }
}
