package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Chat messages by id, the most recently used kept, up to a limit; made once by its lazy holder. */
public final class MessageCache extends LinkedHashMap<String, ChatMessage> {
    static final int MAX_ENTRIES = 500;

    public MessageCache() {
        super(16, 0.75F, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<String, ChatMessage> eldest) {
        return size() > MAX_ENTRIES;
    }
}
