/*
 * Callback run for a controller, whose type byte picks one of two actions on the session's player:
 * type 0 delivers the player to the pending future held in payload, and any other type treats
 * payload as a media item request and passes the index of the first timeline window with a
 * matching media ID to player.t0. Both paths call checkApplicationThread before reading the
 * player.
 */
package unnamed;

import android.text.TextUtils;

public final class MediaSessionCallbackTask implements CallbackHandle {
    public final byte type;
    public final HostBridge session;
    public final Object payload;

    @Override
    public final void invoke(ControllerInfo controller) {
        // The payload's runtime type must match the type byte, because each branch casts it
        // without checking.
        switch (this.type) {
            case 0:
                {
                    CancellableDeferred future = (CancellableDeferred) this.payload;
                    SessionImpl sessionImpl = session.mediaSession;
                    sessionImpl.checkApplicationThread();
                    PlayerWrapper player = sessionImpl.player;
                    future.deliver(player);
                    return;
                }
            default:
                {
                    MediaItemRequest request = (MediaItemRequest) this.payload;
                    final String mediaId = request.mediaId;
                    // A null or empty media ID is rejected with a warning before the player is
                    // read.
                    if (android.text.TextUtils.isEmpty(mediaId)) {
                        ColorMath.warn("MediaSessionLegacyStub",
                                "onRemoveQueueItem(): Media ID shouldn't be null");
                        return;
                    }
                    SessionImpl sessionImpl2 = session.mediaSession;
                    sessionImpl2.checkApplicationThread();
                    PlayerWrapper player = sessionImpl2.player;
                    // 17 is COMMAND_GET_TIMELINE
                    boolean available = player.P0(17);
                    if (!available) {
                        ColorMath.warn("MediaSessionLegacyStub",
                                "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                        return;
                    }
                    Timeline timeline = player.q0();
                    int windowCount = timeline.getWindowCount();
                    PeriodWindow window = new PeriodWindow();
                    // One PeriodWindow is reused for every lookup; only the first matching window
                    // is acted on, and if none matches the call ends without a warning.
                    for (int i = 0; i < windowCount; i++) {
                        PeriodWindow w = timeline.getWindow(i, window, 0L);
                        String id = w.mediaItem.mediaId;
                        boolean equal = TextUtils.equals(id, mediaId);
                        if (equal) {
                            player.t0(i);
                            return;
                        }
                    }
                    return;
                }
        }
    }

    public MediaSessionCallbackTask(HostBridge session, Object payload, byte type) {
        this.type = type;
        this.session = session;
        this.payload = payload;
    }
}
