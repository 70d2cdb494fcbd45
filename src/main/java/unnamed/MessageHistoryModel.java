package unnamed;

import java.util.Collections;
import java.util.List;

/** A user's message history in a channel, oldest first: the messages, how many there are and where they came from. */
public final class MessageHistoryModel {
    public final IntSetting messageCount = new IntSetting(0);
    public final MutableValue sourceState = new MutableValue(HistorySource.local);
    public final MutableValue items = new MutableValue(Collections.emptyList());

    public List<HistoryItem> messages() {
        return (List<HistoryItem>) items.getValue();
    }

    /** Puts a loaded history in place and counts it. */
    public void setMessages(List<HistoryItem> messages, HistorySource source) {
        items.setValue(messages);
        sourceState.setValue(source);
        messageCount.set(messages.size());
    }
}
