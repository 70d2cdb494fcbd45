package unnamed;

import java.util.Locale;

/**
 * The chat socket's listener for one connection generation. Its events run on the client's
 * handler and are dropped once a newer connection replaced this one. It speaks the IRC part the
 * client itself needs (login, PING, welcome, JOIN confirmations, RECONNECT) and hands every
 * message on to the client's message listener.
 */
public final class SocketListener extends Ints {
    public final TwitchChatClient client;
    public final int generation;

    public SocketListener(TwitchChatClient client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override
    public final void onOpen(Socket2 webSocket, oj3 response) {
        client.handler.post(() -> {
            if (generation != client.generation) {
                return;
            }
            client.sendRaw("CAP REQ :twitch.tv/tags twitch.tv/commands");
            String token = client.oauthToken;
            String nick = client.username;
            if (token != null && nick != null) {
                client.sendRaw("PASS oauth:" + token);
                client.sendRaw("NICK " + nick.toLowerCase(Locale.ROOT));
            } else {
                // Reading without an account: the server accepts any justinfan nick.
                client.sendRaw("NICK justinfan" + (10000 + (int) (Math.random() * 80000)));
            }
        });
    }

    @Override
    public final void onMessage(Socket2 webSocket, String text) {
        client.handler.post(() -> {
            if (generation != client.generation) {
                return;
            }
            for (String line : text.split("\r\n")) {
                if (!line.isEmpty()) {
                    handleLine(line);
                }
            }
        });
    }

    private void handleLine(String line) {
        IrcMessage irc = IrcMessageParser.parse(line);
        if (irc == null) {
            return;
        }
        String command = irc.command;
        switch (command) {
            case "PING":
                client.sendRaw("PONG :" + (irc.getTrailing() != null ? irc.getTrailing() : "tmi.twitch.tv"));
                return;
            case "PONG":
                // The keep-alive was answered: the next PING goes out a minute later.
                client.pendingPingTime = null;
                client.handler.removeCallbacks(client.timeoutRunnable);
                client.handler.postDelayed(client.timeoutRunnable, 60000L);
                return;
            case "RECONNECT":
                client.scheduleReconnect(true);
                return;
            case "001": {
                client.authenticated = true;
                client.reconnectAttempts = 0;
                client.setState(ConnectedStates.CONNECTED);
                client.joinQueue.clear();
                client.joinQueue.addAll(client.pendingChannels);
                client.joinChannels();
                client.handler.removeCallbacks(client.timeoutRunnable);
                client.handler.postDelayed(client.timeoutRunnable, 60000L);
                break;
            }
            case "NOTICE": {
                // The server refused the token; the controller checks the login again.
                String notice = irc.getTrailing();
                if (notice != null && (notice.contains("Login authentication failed") || notice.contains("Improperly formatted auth"))) {
                    EventHub.events.tryEmit(EventHub.AUTH_FAILED);
                }
                break;
            }
            case "JOIN": {
                String channel = irc.getChannel();
                if (channel != null) {
                    client.joinTimes.remove(channel);
                    client.failedChannels.remove(channel);
                }
                break;
            }
            default:
                break;
        }
        MessageListener2 listener = client.messageListener;
        if (listener != null) {
            listener.onEvent(irc);
        }
    }

    @Override
    public final void onPayload(Socket2 webSocket, EventPayload message) {
        // Chat speaks text frames only.
    }

    @Override
    public final void onClosed(Socket2 webSocket, int code, String reason) {
        client.handler.post(() -> {
            if (generation == client.generation) {
                client.scheduleReconnect(false);
            }
        });
    }

    @Override
    public final void onFailure(Socket2 webSocket, Throwable error) {
        client.handler.post(() -> {
            if (generation == client.generation) {
                client.scheduleReconnect(false);
            }
        });
    }
}
