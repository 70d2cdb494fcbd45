package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.media3.session.MediaSessionService;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * One Runnable for several posted jobs. kind selects the job, and each constructor fills payload,
 * extra, token and callback for its kind.
 */
public final class DispatchTask2 implements Runnable {
    public final Object callback;
    public final Object extra;
    public final byte kind;
    public final Object payload;
    public final int token;

    public DispatchTask2(byte b, int i, Object obj, Object obj2, Object obj3) {
        this.kind = b;
        this.payload = obj;
        this.extra = obj2;
        this.token = i;
        this.callback = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SequencedFutureManager futureManager;
        switch (this.kind) {
            case 0:
                int i = this.token;
                EventTarget eventTarget = (EventTarget) this.payload;
                String str = (String) this.extra;
                String str2 = (String) this.callback;
                // Runs only if token still equals connectionId. A task posted for an earlier
                // connection is dropped.
                if (i == eventTarget.connectionId) {
                    eventTarget.lastPongTime = System.currentTimeMillis();
                    eventTarget.lastActivity = System.currentTimeMillis();
                    String str3 = "";
                    if ((u34.X(str, "wss://", false) || str2 != null) && eventTarget.config != null) {
                        DeferredValue deferredValue = AuthManager2.hostProvider;
                        String ticket = ChatComposeUtilsKt.R();
                        if (ticket != null) {
                            str3 = ticket;
                        }
                    }
                    // Both fields come from the ticket. An empty ticket gives false and null.
                    eventTarget.helloVerified = str3.length() > 0;
                    eventTarget.sessionId = str3.length() != 0 ? str3 : null;
                    Map fields = MapUtils.P(new s03[]{new s03("op", "hello"), new s03("v", 2), new s03("ticket", str3), new s03("lid", eventTarget.nonce), new s03("cn", eventTarget.attempts), new s03("why", eventTarget.state), new s03("uv", "1.0.18.20")});
                    JSONObject jSONObject = new JSONObject(fields);
                    bf3 socket = eventTarget.socket;
                    // With no socket, the hello message is dropped and nothing is reported.
                    if (socket != null) {
                        String jSONObject2 = jSONObject.toString();
                        socket.f(jSONObject2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                df2 notificationManager = (df2) this.payload;
                int i2 = this.token;
                PlaybackSession session = (PlaybackSession) this.extra;
                hb2 notification = (hb2) this.callback;
                // The job is skipped once token no longer equals v.
                if (i2 != notificationManager.v) {
                    return;
                }
                boolean z = notificationManager.d(false);
                try {
                    notificationManager.f(session, notification, z);
                    return;
                } catch (IllegalStateException e) {
                    // ForegroundServiceStartNotAllowedException exists only from API 31. On those
                    // levels it is caught and ListenerDispatch is posted on o. Any other
                    // IllegalStateException is rethrown.
                    if (Build.VERSION.SDK_INT < 31 || !(e instanceof ForegroundServiceStartNotAllowedException)) {
                        throw e;
                    }
                    MediaSessionService mediaSessionService = notificationManager.m;
                    mediaSessionService.o.post(new ListenerDispatch(mediaSessionService, (byte) 0));
                    return;
                }
            case 2:
                ei2 stub = (ei2) this.payload;
                IBinder iBinder = (IBinder) this.extra;
                int i3 = this.token;
                SessionResult sessionResult = (SessionResult) this.callback;
                se controllers = stub.c;
                controllers.W();
                SessionController controller = controllers.u(iBinder);
                // If the controller or its record is missing, sessionResult is dropped.
                ed0 record = controller != null ? (ed0) ((Map) controllers.o).get(controller) : null;
                if (record != null) {
                    futureManager = record.b;
                } else {
                    futureManager = null;
                }
                if (futureManager != null) {
                    futureManager.completeFuture(i3, sessionResult);
                    return;
                }
                return;
            case 3:
                ei2 stub2 = (ei2) this.payload;
                IBinder iBinder2 = (IBinder) this.extra;
                ai2 action = (ai2) this.callback;
                int i4 = this.token;
                SessionController controller2 = stub2.c.u(iBinder2);
                if (controller2 == null) {
                    return;
                }
                // action runs only for a binder that u resolves to a controller.
                action.a(controller2, i4);
                return;
            default:
                sj4 uploader = (sj4) this.payload;
                zj transportContext = (zj) this.extra;
                int i5 = this.token;
                Runnable runnable = (Runnable) this.callback;
                ul3 guard = uploader.f;
                try {
                    ul3 cleanupTarget = uploader.c_2;
                    // A null cleanup target fails here, before guard runs anything.
                    Objects.requireNonNull(cleanupTarget);
                    guard.i(new pj4(cleanupTarget, (byte) 1));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
                    // When connected, the upload starts now through a(). Otherwise guard runs jc2
                    // with the same context and token.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.a(transportContext, i5);
                        return;
                    }
                    guard.i(new jc2(uploader, transportContext, i5, (byte) 4));
                    return;
                } catch (u54 unused) {
                    // On u54 the context is passed back to d.P with token + 1. For example, 3
                    // becomes 4.
                    uploader.d.P(transportContext, i5 + 1, false);
                    return;
                } finally {
                    // runnable runs in every case: after success, after an early return, or after
                    // u54.
                    runnable.run();
                }
        }
    }

    public DispatchTask2(ei2 stub, IBinder iBinder, ai2 action, int i) {
        this.kind = (byte) 3;
        this.payload = stub;
        this.extra = iBinder;
        this.callback = action;
        this.token = i;
    }

    public DispatchTask2(int i, EventTarget eventTarget, String str, String str2) {
        this.kind = (byte) 0;
        this.token = i;
        this.payload = eventTarget;
        this.extra = str;
        this.callback = str2;
    }

    public DispatchTask2(df2 notificationManager, int i, PlaybackSession session, hb2 notification) {
        this.kind = (byte) 1;
        this.payload = notificationManager;
        this.token = i;
        this.extra = session;
        this.callback = notification;
    }
}
