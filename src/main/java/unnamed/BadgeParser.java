package unnamed;

import org.json.JSONObject;

/** Reads a 7TV badge from the JSON of the cosmetics query (and of the saved badges file). */
public final class BadgeParser {
    /**
     * The badge's image comes from its host url, like an emote's: the 3x file under it. Null when
     * the badge has no id or no host url.
     */
    public static SevenTvBadge parseHostUrl(JSONObject json) {
        String id = JsonUtils.getString("id", json);
        JSONObject host = JsonUtils.getObject("host", json);
        String url = JsonUtils.getString("url", host);
        if (id == null || url == null || url.isEmpty()) {
            return null;
        }
        if (url.startsWith("//")) {
            url = "https:" + url;
        }
        String tooltip = JsonUtils.getString("tooltip", json);
        if (tooltip == null) {
            tooltip = JsonUtils.getString("name", json);
        }
        return new SevenTvBadge(id, url + "/3x.webp", tooltip);
    }
}
