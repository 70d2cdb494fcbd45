package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.HttpUrl;

/**
 * The sign-in's redirect server: accepts connections while the sign-in runs, answers each with a
 * short page and hands a request for the redirect path on to AuthManager.handleRedirect. Kind 1
 * is the only kind.
 */
public final class CallbackServerTask extends SuspendLambda implements Function2 {
    public final ServerSocket socket;
    public final AuthManager manager;
    public final byte kind;

    public CallbackServerTask(ServerSocket socket, AuthManager manager, Continuation completion, byte kind) {
        super(2, completion);
        this.socket = socket;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new CallbackServerTask(this.socket, this.manager, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((CallbackServerTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Runs on the IO dispatcher; closing the socket (sign-in over) ends accept with an error.
        while (this.manager.serverRunning && !this.socket.isClosed()) {
            try (Socket client = this.socket.accept()) {
                String line = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine();
                // "GET /oauth/cb?code=...&state=... HTTP/1.1"
                String[] parts = line != null ? line.split(" ") : new String[0];
                String path = parts.length > 1 ? parts[1] : "";
                OutputStream out = client.getOutputStream();
                String page = Strings.localize("Вход завершён, вернитесь в приложение");
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain; charset=utf-8\r\nConnection: close\r\n\r\n" + page)
                        .getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (path.startsWith("/oauth/cb")) {
                    this.manager.handleRedirect(HttpUrl.parse("http://127.0.0.1:" + this.socket.getLocalPort() + path));
                }
            } catch (IOException e) {
                // a broken client is dropped; a closed server socket ends the loop above
            }
        }
        return Unit.INSTANCE;
    }
}
