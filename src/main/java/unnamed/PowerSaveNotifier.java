/*
 * Posts a per-channel info message while one of two device conditions holds, and a follow-up when
 * it clears. notifyStatus picks the message for the current condition, compares it with the last
 * one stored for the channel, and acts only on a change. A message is sent only if the same
 * channel-and-message pair has not been sent in the last 30 minutes of elapsed realtime.
 * lastMessages records whether it was sent, so the follow-up goes out only after a message that
 * was actually delivered. notifyAllChannels runs this for every channel in ChatController and
 * signals each one to refresh.
 */
package unnamed;

import kotlin.Unit;
import android.os.PowerManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class PowerSaveNotifier {
    public static boolean initialized;
    private static final long NOTIFY_COOLDOWN_MS = TimeUnit.MINUTES.toMillis(30);
    /**
     * Channel name to a pair of the last message and whether it was sent.
     */
    public static final HashMap<String, HttpResponse> lastMessages = new HashMap<>();
    /**
     * Keyed by channel name, '|' and message text; holds the elapsedRealtime of the last send.
     */
    public static final HashMap<String, Long> lastShownTimes = new HashMap<>();

    public static final void notifyStatus(ChatRoom room) {
        String lowerCase = room.channelName;
        String channelMsg;
        // The accessibility check takes precedence; the power-save message is chosen only when it
        // is false.
        if (AccessibilityUtils.isAccessibilityEnabled()) {
            channelMsg = Strings.localized("\u0422\u0435\u043b\u0435\u0444\u043e\u043d \u043d\u0430\u0433\u0440\u0435\u043b\u0441\u044f \u2014 \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u0438, \u044d\u0444\u0444\u0435\u043a\u0442\u044b \u0438 \u043f\u0435\u0439\u043d\u0442\u044b \u043d\u0430 \u043f\u0430\u0443\u0437\u0435, \u043a\u0430\u0447\u0435\u0441\u0442\u0432\u043e \u00ab\u0410\u0432\u0442\u043e\u00bb \u043d\u0435 \u0432\u044b\u0448\u0435 720p. \u041e\u0441\u0442\u044b\u043d\u0435\u0442 \u2014 \u0432\u0441\u0451 \u0432\u0435\u0440\u043d\u0451\u0442\u0441\u044f \u0441\u0430\u043c\u043e.");
        } else {
            PowerManager powerManager = AppContextProvider.getContext().getSystemService(PowerManager.class);
            channelMsg = powerManager != null && powerManager.isPowerSaveMode() ? Strings.localized("\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u0440\u0435\u0436\u0438\u043c \u044d\u043d\u0435\u0440\u0433\u043e\u0441\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u0438\u044f \u2014 \u0441\u043c\u0430\u0439\u043b\u0438\u043a\u0438, \u044d\u0444\u0444\u0435\u043a\u0442\u044b \u0438 \u043f\u0435\u0439\u043d\u0442\u044b \u043d\u0430 \u043f\u0430\u0443\u0437\u0435. \u0412\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0435\u0433\u043e \u2014 \u0432\u0441\u0451 \u043e\u0436\u0438\u0432\u0451\u0442.") : null;
        }
        HttpResponse pair = lastMessages.get(lowerCase);
        // An unchanged state, including staying null, does nothing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(channelMsg, pair != null ? (String) pair.first : null)) {
            return;
        }
        if (channelMsg != null) {
            String str = lowerCase + '|' + channelMsg;
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            HashMap<String, Long> map = lastShownTimes;
            Long l = map.get(str);
            // Example: sent at 0, cleared, then back at 10 min; 10 < 30, so nothing is sent, false
            // is stored, and a later clear sends no follow-up.
            boolean mayFire = l == null || jElapsedRealtime - l.longValue() >= NOTIFY_COOLDOWN_MS;
            if (mayFire) {
                room.sendInfoMessage(channelMsg);
                map.put(str, Long.valueOf(jElapsedRealtime));
            }
            lastMessages.put(lowerCase, new HttpResponse(channelMsg, Boolean.valueOf(mayFire)));
            return;
        }
        // Only a message that was actually sent earns the follow-up.
        if (pair != null && ((Boolean) pair.second).booleanValue()) {
            room.sendInfoMessage(Strings.localized("\u0421\u043c\u0430\u0439\u043b\u0438\u043a\u0438, \u044d\u0444\u0444\u0435\u043a\u0442\u044b \u0438 \u043f\u0435\u0439\u043d\u0442\u044b \u0441\u043d\u043e\u0432\u0430 \u0434\u0432\u0438\u0436\u0443\u0442\u0441\u044f."));
        }
        lastMessages.remove(lowerCase);
    }

    public static final void notifyAllChannels() {
        // The values are copied first, so channels added or removed during the loop do not affect
        // it.
        ArrayList channels = new ArrayList(ChatController.getInstance().channels.values());
        int size = channels.size();
        int i = 0;
        while (i < size) {
            ChatRoom next = (ChatRoom) channels.get(i);
            i++;
            notifyStatus(next);
            next.getRefreshEvents().tryEmit(Unit.INSTANCE);
        }
    }
}
