/*
 * Fills a lazy list with one text row for each entry of channels, keyed and labelled by the
 * entry's name. nameOf takes the first non-empty value among the name, login and channel fields of
 * a JSON object. For anything else, or for a JSON object with none of those fields set, it falls
 * back to String.valueOf. The comment field is not read here.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * The shared-bans card's list (kind 17): one row a channel the user is banned on, by its name
 * (the entry's name, login or channel, in that order).
 */
public final class ChannelListCallback implements Callback {
    public final List channels;
    public final String comment;
    public final byte kind;

    public ChannelListCallback(List channels, String comment, byte kind) {
        this.channels = channels;
        this.comment = comment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        for (Object entry : this.channels) {
            String name = nameOf(entry);
            // The name is both the item key and the shown text, so entries with the same name
            // share a key.
            scope.item(name, (itemScope, composer, changed) -> {
                Widgets.text(name, AppTheme.textStyle(13.5f, 400), AppTheme.primaryTextColor, null, 0.0f, 1, (tc1) composer, 0, 48);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    private static String nameOf(Object entry) {
        if (entry instanceof JSONObject) {
            JSONObject json = (JSONObject) entry;
            // The order sets the priority: {"name":"","login":"abc"} skips the empty name and
            // gives "abc".
            for (String key : new String[] {"name", "login", "channel"}) {
                String value = JsonUtils.getString(key, json);
                if (value != null && !value.isEmpty()) {
                    return value;
                }
            }
        }
        // A null entry gives the text "null".
        return String.valueOf(entry);
    }
}
