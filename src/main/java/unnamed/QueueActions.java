package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The unban-request queue's steps. */
public final class QueueActions {
    private QueueActions() {
    }

    /**
     * A user's request in a channel was answered (with text, empty for none): the answer time is
     * kept in the rules and the user's requests leave the shown queue.
     */
    public static void updateActiveQueue(long now, ChatRoom room, QueueRules rules, StateHolder queueState,
            String channelId, String userId, String text) {
        rules.answeredAt.put(channelId + "/" + userId, now);
        List shown = (List) queueState.getValue();
        ArrayList<Object> left = new ArrayList<>();
        if (shown != null) {
            for (Object item : shown) {
                if (!(item instanceof UnbanRequest) || !userId.equals(((UnbanRequest) item).b)) {
                    left.add(item);
                }
            }
        }
        queueState.setValue(left);
    }
}
