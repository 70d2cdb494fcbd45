/*
 * Both kinds post themselves again on client.handler, so each check keeps running only as long as
 * it reschedules. Kind 0 reads and edits the client's join maps, queues and failed set, and then
 * leaves the actual sending to joinChannels. Kind 1 uses pendingPingTime as the only record that a
 * PING is still outstanding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * The chat client's recurring checks, run on its handler. Kind 0 (joinRunnable): channels whose
 * JOIN the server has not confirmed within 10 s are queued again, and after three tries counted
 * as failed. Kind 1 (timeoutRunnable): the keep-alive; a PING without its PONG in 10 s drops the
 * connection.
 */
public final class ReconnectTask implements Runnable {
    public final TwitchChatClient client;
    public final byte kind;

    public ReconnectTask(TwitchChatClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TwitchChatClient client = this.client;
        switch (this.kind) {
            case 0: {
                // Cleared first, so the check below can tell whether joinChannels already
                // scheduled a run before this one posts itself again.
                client.joinPending = false;
                long now = System.currentTimeMillis();
                // The entries are copied because entries are removed from joinTimes inside the
                // loop.
                for (Object o : new ArrayList<Object>(client.joinTimes.entrySet())) {
                    Map.Entry entry = (Map.Entry) o;
                    String channel = (String) entry.getKey();
                    // A channel joined at t stays untouched at t+9999 ms and is handled from
                    // t+10000.
                    if (now - (Long) entry.getValue() < 10000L) {
                        continue;
                    }
                    client.joinTimes.remove(channel);
                    if (!client.pendingChannels.contains(channel)) {
                        continue;
                    }
                    // With no count recorded, or fewer than three tries, the channel is queued
                    // again unless it is already waiting in the queue.
                    Integer tries = (Integer) client.joinCounts.get(channel);
                    if (tries != null && tries >= 3) {
                        client.failedChannels.add(channel);
                    } else if (!client.joinQueue.contains(channel)) {
                        client.joinQueue.add(channel);
                    }
                }
                client.joinChannels();
                // While any join is still unconfirmed, the check runs again every 2 s.
                if (!client.joinPending && !client.joinTimes.isEmpty()) {
                    client.joinPending = true;
                    client.handler.postDelayed(this, 2000L);
                }
                return;
            }
            case 1: {
                // Still set from the previous PING, which was posted 10 s earlier, so the
                // connection counts as dead.
                if (client.pendingPingTime != null) {
                    client.scheduleReconnect(false);
                    return;
                }
                client.pendingPingTime = System.currentTimeMillis();
                client.sendRaw("PING :tmi.twitch.tv");
                client.handler.postDelayed(this, 10000L);
                return;
            }
            default:
                throw new IllegalStateException("ReconnectTask kind " + this.kind + " has no body yet");
        }
    }
}
