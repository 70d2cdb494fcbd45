package unnamed;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * One plus subscriber of the roster: login (lowercase), badge tier, name paint with its version,
 * name colour, and whether the badge is shown.
 */
public final class RosterEntry {
    public final String name;
    public final String tier;
    public final Integer paintId;
    public final int paintVersion;
    public final Integer color;
    public final boolean hasBadge;

    public RosterEntry(String name, String tier, Integer paintId, int paintVersion, Integer color, boolean hasBadge) {
        this.name = name;
        this.tier = tier;
        this.paintId = paintId;
        this.paintVersion = paintVersion;
        this.color = color;
        this.hasBadge = hasBadge;
    }

    /**
     * Reads a roster entry as the plus server sends it: "login", "tier", "paint" (id), "pv" (paint
     * version), "color" ("#RRGGBB") and "badge" (false hides the badge). Null without a login.
     */
    public static RosterEntry fromPlusJson(JSONObject json) {
        if (json == null) return null;
        String login = JsonUtils.getString("login", json);
        if (login == null || login.isEmpty()) return null;
        Integer version = JsonUtils.getInt("pv", json);
        return new RosterEntry(login.toLowerCase(Locale.ROOT), JsonUtils.getString("tier", json),
                JsonUtils.getInt("paint", json), version != null ? version : 0,
                parseColor(JsonUtils.getString("color", json)),
                !Boolean.FALSE.equals(JsonUtils.getBoolean("badge", json)));
    }

    // Only "#RRGGBB" is read; the colour is always opaque.
    private static Integer parseColor(String value) {
        if (value == null || value.length() != 7 || value.charAt(0) != '#') return null;
        try {
            return 0xFF000000 | Integer.parseInt(value.substring(1), 16);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // The roster compares entries to find which names changed.
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RosterEntry)) return false;
        RosterEntry entry = (RosterEntry) other;
        return paintVersion == entry.paintVersion && hasBadge == entry.hasBadge && name.equals(entry.name)
                && Objects.equals(tier, entry.tier) && Objects.equals(paintId, entry.paintId)
                && Objects.equals(color, entry.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, tier, paintId, paintVersion, color, hasBadge);
    }
}
