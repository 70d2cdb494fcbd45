package unnamed;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Coroutine bodies of the app that take two values, one class for several chosen by kind. Kind 4
 * writes a badge map (first) to BadgeRepository's cache file named by second, as an object keyed
 * by "setID/version" whose entries hold imageURL and title; CacheReadTask reads it back.
 */
public final class SuspendAction extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    // A third captured value, for the bodies that take one (kind 9: the hello's plus object).
    public final Object third;
    public final byte kind;
    // Where a body that waits resumes (kind 16).
    public int label;

    public SuspendAction(Object first, Object second, Continuation completion, byte kind) {
        this(first, second, null, completion, kind);
    }

    public SuspendAction(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new SuspendAction(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SuspendAction) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (this.kind) {
            case 4: {
                JSONObject root = new JSONObject();
                try {
                    for (Map.Entry entry : ((Map<?, ?>) this.first).entrySet()) {
                        BadgeSet badge = (BadgeSet) entry.getValue();
                        root.put((String) entry.getKey(), new JSONObject().put("imageURL", badge.imageUrl).put("title", badge.title));
                    }
                    File file = BadgeRepository.INSTANCE.getCacheFile((String) this.second);
                    // Written beside the target first, so a reader never sees half a file.
                    File temp = new File(file.getParentFile(), file.getName() + ".tmp");
                    State2.writeFileText(temp, root.toString());
                    if (!temp.renameTo(file)) {
                        file.delete();
                        temp.renameTo(file);
                    }
                } catch (Exception e) {
                    // A failed write only costs a network fetch at the next start.
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // A room nobody looks at any more leaves the IRC channel after a minute; it stays
                // in the controller and joins again when it is opened (getChannel).
                if (this.label == 0) {
                    this.label = 1;
                    Object waited = kotlinx.coroutines.DelayKt.delay(60000L, this);
                    if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return waited;
                    }
                }
                ChatController controller = (ChatController) this.first;
                String key = (String) this.second;
                Object room = controller.channels.get(key);
                // A room shown again meanwhile is live (chat mode active) and stays joined.
                if (room != null && !controller.getLiveChannels().contains(room) && controller.pendingJoins.add(key)) {
                    TwitchChatClient client = controller.messageSender;
                    client.handler.post(new ChannelJoinTask(client, key, (byte) 3));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // The event session's hello: its login listeners (two-argument, as ShadowChatManager's
                // and SharedBanManager's are) hear whether the session is verified (signed in) and
                // the plus object (SubscriptionBadgeManager's, DispatchFunction3 kind 23, keeps the
                // user's subscription from it).
                EventTarget target = (EventTarget) this.first;
                Boolean verified = (Boolean) this.second;
                for (Object listener : new java.util.ArrayList<Object>(target.pendingUnsubscriptions)) {
                    ((Function2) listener).invoke(verified, this.third);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // One browser connection to the sign-in's local redirect server (ActionCoroutine
                // kind 1 accepts it): the request line names the redirect, which carries the code.
                // The app scope runs on the main thread, so the socket is read on the IO one.
                if (this.label == 0) {
                    this.label = 1;
                    AuthManager manager = (AuthManager) this.first;
                    java.net.Socket client = (java.net.Socket) this.second;
                    Object served = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (scope, completion) -> {
                        try {
                            String line = new java.io.BufferedReader(new java.io.InputStreamReader(client.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)).readLine();
                            // "GET /oauth/cb?code=...&state=... HTTP/1.1"
                            String[] parts = line != null ? line.split(" ") : new String[0];
                            String path = parts.length > 1 ? parts[1] : "";
                            java.io.OutputStream out = client.getOutputStream();
                            String page = Strings.localize("Вход завершён, вернитесь в приложение");
                            out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain; charset=utf-8\r\nConnection: close\r\n\r\n" + page)
                                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                            out.flush();
                            if (path.startsWith("/oauth/cb")) {
                                manager.handleRedirect(okhttp3.HttpUrl.parse("http://127.0.0.1:" + client.getLocalPort() + path));
                            }
                        } catch (java.io.IOException e) {
                            // A broken browser connection is dropped; the server keeps accepting.
                        } finally {
                            try {
                                client.close();
                            } catch (java.io.IOException e) {
                                // already gone
                            }
                        }
                        return Unit.INSTANCE;
                    }, this);
                    if (served == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return served;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("SuspendAction kind " + this.kind + " has no body yet");
        }
    }
}
