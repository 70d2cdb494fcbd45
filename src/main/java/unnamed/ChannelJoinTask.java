/*
 * Carries out one join or leave for the chat client by working on the client's channel sets, queue
 * and maps directly. A join (kind 2) clears any failed mark, queues the channel when needed, and
 * always calls joinChannels. Any other kind removes the channel from every collection and sends
 * PART only while connected.
 */
package unnamed;

/**
 * A channel change posted to the chat client's handler: kind 2 joins the channel, kind 3 leaves it.
 */
public final class ChannelJoinTask implements Runnable {
    public final TwitchChatClient client;
    public final Object channel;
    public final byte kind;

    public ChannelJoinTask(TwitchChatClient client, Object channel, byte kind) {
        this.client = client;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TwitchChatClient client = this.client;
        String channel = (String) this.channel;
        if (this.kind == 2) {
            client.failedChannels.remove(channel);
            // Queues the channel when it was not yet pending or has no recorded join time; a
            // pending channel with a join time stays out of the queue.
            if (client.pendingChannels.add(channel) || !client.joinTimes.containsKey(channel)) {
                // The contains check keeps one queue entry per channel.
                if (!client.joinQueue.contains(channel)) {
                    client.joinQueue.add(channel);
                }
            }
            client.joinChannels();
            return;
        }
        client.pendingChannels.remove(channel);
        client.joinQueue.remove(channel);
        client.joinTimes.remove(channel);
        client.joinCounts.remove(channel);
        client.failedChannels.remove(channel);
        if (client.state.equals(ConnectedStates.CONNECTED)) {
            client.sendRaw("PART #" + channel);
        }
    }
}
