/*
 * Carries a bundle and a kind byte for two media session jobs. As a controller task it stores the
 * bundle as the session extras and rebuilds the command buttons and layout from it. It then
 * notifies the listener when the rebuilt buttons differ from the old ones. As a session command
 * task it decodes the bundle according to kind: kinds 1 to 3 add one media item, and any other
 * kind sets the playlist metadata.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

public final class MediaSessionStubHandler implements ControllerTask, SessionCommandTask {
    public final byte kind;
    public final Bundle bundle;

    public MediaSessionStubHandler(Bundle bundle, byte id) {
        kind = id;
        this.bundle = bundle;
    }

    @Override
    public final void onSessionChanged(ControllerImpl state) {
        // Does nothing while the controller is not connected.
        if (!state.isConnected()) {
            return;
        }
        // The previous buttons and layout are kept so they can be compared with the rebuilt ones.
        Info1 walker = state.commandButtons;

        Info1 navParams = state.layoutButtons;
        // The extras are stored first because the layout step below reads them back from
        // state.sessionExtras.
        state.sessionExtras = bundle;
        Info1 stack = ControllerImpl.resolveButtons(
                state.preferences, state.sessionCommands, state.playerCommands, state.availableCommands, bundle);
        state.commandButtons = stack;
        Info1 mapped = ControllerImpl.resolveLayout(
                stack, state.sessionCommands, state.sessionExtras, state.playerCommands, state.availableCommands,
                state.getIntersectedCommands());
        state.layoutButtons = mapped;
        // navChanged holds whether the rebuilt buttons equal the old ones, so true here means
        // nothing changed.
        boolean navChanged = stack.equals(walker);
        mapped.equals(navParams);
        ControllerHost state1 = state.controller;
        state1.getClass();
        Looper loop = Looper.myLooper();
        // Notification must happen on the looper of the controller's handler, and checkState
        // enforces that.
        Preconditions2.checkState(loop == state1.handler.getLooper());
        MessageSink sink = state1.listener;
        sink.getClass();

        // The listener is told only when the buttons differ from the previous ones.
        if (!navChanged) {
            sink.notifyChanged();
        }
    }

    @Override
    public final Object handleCommand(SessionImpl request, ControllerInfo session, int messageId) {
        byte id = kind;
        Bundle bundle = this.bundle;
        // Kinds 1, 2 and 3 run identical code.
        switch (id) {
            case 1: {
                MediaEntry item;
                try {
                    // The caller's uid is passed in along with the bundle to decode the item.
                    item = MediaEntry.fromBundle(session.uid, bundle);
                } catch (RuntimeException e) {
                    ColorMath.logWarning("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    // A malformed bundle is logged and answered with a failed result instead of an
                    // exception reaching the caller.
                    return ComposeUtils.failed(e);
                }
                // The single decoded item is wrapped in a one-element list for addItems.
                ImmutableSeq list = ImmutableSeq.of(item);
                return request.addItems(session, list);
            }
            case 2: {
                MediaEntry item;
                try {
                    item = MediaEntry.fromBundle(session.uid, bundle);
                } catch (RuntimeException e) {
                    ColorMath.logWarning("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return ComposeUtils.failed(e);
                }
                ImmutableSeq list = ImmutableSeq.of(item);
                return request.addItems(session, list);
            }
            case 3: {
                MediaEntry item;
                try {
                    item = MediaEntry.fromBundle(session.uid, bundle);
                } catch (RuntimeException e) {
                    ColorMath.logWarning("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return ComposeUtils.failed(e);
                }
                ImmutableSeq list = ImmutableSeq.of(item);
                return request.addItems(session, list);
            }
            default: {
                MediaMeta metadata;
                try {
                    metadata = MediaMeta.fromBundle(session.uid, bundle);
                } catch (RuntimeException e) {
                    ColorMath.logWarning("MediaSessionStub", "Ignoring malformed Bundle for MediaMetadata", e);
                    return ComposeUtils.failed(e);
                }

                // The application thread is checked before the player's playlist metadata is
                // changed.
                request.checkApplicationThread();
                request.player.setPlaylistMetadata(metadata);

                // Reports success as result code 0, returned through ComposeUtils.wrapNullable.
                SessionResult result = new SessionResult(0);
                return ComposeUtils.wrapNullable(result);
            }
        }
    }
}
