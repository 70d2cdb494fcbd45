package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the chat server would tag on a message the user sends, for the local echo. */
public final class Sessions {
    private Sessions() {
    }

    /**
     * The IRC "emotes" tag for body: "id:start-end,start-end/id2:start-end" over the space-separated
     * words that are names in emoteIds (name -> id). Positions count code points, end inclusive, as
     * the server counts them; "" when no word is an emote.
     */
    public static String emoteTags(String body, Map<String, String> emoteIds) {
        Map<String, List<String>> ranges = new LinkedHashMap<>();
        int position = 0;
        for (String word : body.split(" ", -1)) {
            int length = word.codePointCount(0, word.length());
            String id = word.isEmpty() ? null : emoteIds.get(word);
            if (id != null) {
                List<String> list = ranges.get(id);
                if (list == null) {
                    list = new ArrayList<>();
                    ranges.put(id, list);
                }
                list.add(position + "-" + (position + length - 1));
            }
            // one more for the space after the word
            position += length + 1;
        }
        StringBuilder tag = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : ranges.entrySet()) {
            if (tag.length() > 0) {
                tag.append('/');
            }
            tag.append(entry.getKey()).append(':').append(String.join(",", entry.getValue()));
        }
        return tag.toString();
    }
}
