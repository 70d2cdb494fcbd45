/*
 * Runs one of many teardown actions, chosen by the kind byte given with the target object. Each
 * case casts the target to the type it expects, so the kind and the object must be paired
 * correctly or execute throws ClassCastException. The cases unregister, detach, cancel, close,
 * release or decrement counters on their targets. Several touch static shared state such as
 * BackNavigation.instanceCount, TrackedEntries, MessageRegistry and the DispatchTask3 container
 * registry.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.jalnonex.plus.R;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Job;

public final class DispatchTask6 implements Task {
    public final byte kind;
    public final Object target;

    public DispatchTask6(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void execute() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                // Unregisters under the launcher's own key; a launcher that was never set only
                // logs an error, so early teardown does not throw.
                RegisteredLauncher launcher = ((LauncherHolder) obj).launcher;
                if (launcher != null) {
                    launcher.registry.unregister(launcher.key);
                } else {
                    Log2.error("Launcher has not been initialized");
                }
                return;
            }
            case 1: {
                PopupView ownerView = (PopupView) obj;
                // Disposes the view and clears its lifecycle-owner tag before taking it out of the
                // window; removeViewImmediate detaches it synchronously rather than on a later
                // pass.
                ownerView.dispose();
                ownerView.setTag(R.id.view_tree_lifecycle_owner, null);
                ownerView.windowManager.removeViewImmediate(ownerView);
                return;
            }
            case 2: {
                ActionSession actionSession = (ActionSession) obj;
                WatchSet watchSet = actionSession.watchSet;
                // Cancels any pending operation before clearing the watch set, then finishes the
                // action mode and nulls it so a repeated run does not finish it twice.
                Cancellable cancellable = watchSet.pending;
                if (cancellable != null) {
                    cancellable.cancel();
                }
                watchSet.clear();
                ActionMode actionMode = actionSession.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionSession.actionMode = null;
                return;
            }
            case 3: {
                // A null result from get() means there is nothing left to close.
                ClosableResource resource = (ClosableResource) ((ResourceHolder) obj).closeable.get();
                if (resource != null) {
                    resource.close();
                }
                return;
            }
            case 4: {
                MessageFeedView messageFeedView = (MessageFeedView) obj;
                // The flag makes the source's extendedHistoryRequests drop at most once per
                // counted pause, and it is cleared before the decrement.
                if (messageFeedView.countedPause) {
                    messageFeedView.countedPause = false;
                    messageFeedView.source.extendedHistoryRequests--;
                }
                Scopes.cancel(messageFeedView.scope, null);
                // The shared count never goes below zero, and only the step from 1 to 0 calls
                // onIdle: 2 becomes 1 with no callback, and 0 stays 0 with no callback.
                int i = BackNavigation.instanceCount;
                if (i > 0) {
                    i--;
                    BackNavigation.instanceCount = i;
                    if (i == 0) {
                        BackNavigation.onIdle();
                    }
                }
                return;
            }
            case 5: {
                ChatRoom chatClient = (ChatRoom) obj;
                // Lowers the viewer count through changeViewerCount, then stops points listening
                // and marks the room's moderation channel with 3.0 and "chat".
                chatClient.changeViewerCount(chatClient.viewerCount - 1);
                // stopListening lowers the amount, clamped at zero. The zero branch runs whenever the
                // result is 0, including when it was already 0 (for example 1 becomes 0, and 0 stays
                // 0), so topic tracking and cancelling repeat in that case.
                chatClient.pointsState().stopListening();
                ModerationChannel moderationChannel = ModerationChannels.forChannel(chatClient.getChannelId());
                HashMap statusMap = ModerationChannel.statusMap;
                moderationChannel.withStatusMap(3.0, "chat");
                return;
            }
            case 6:
                ((Deliverer) obj).deliver(null);
                return;
            case 7:
                ((g94) obj).m();
                return;
            case 8:
                ((ExoPlayer) obj).release();
                return;
            case 9:
                ((ListenerHolder) obj).listener = null;
                return;
            case 10: {
                AckOwner ackOwner = (AckOwner) obj;
                // The old Ack is deactivated before the reference is dropped, so anything else
                // still holding it sees active as false.
                Ack ack = ackOwner.ack;
                if (ack != null) {
                    ack.active = false;
                }
                ackOwner.ack = null;
                return;
            }
            case 11: {
                // Marks the item cancelled with no pins and removes it from its owner; the parent
                // is released only if one is linked, and the link is then cleared so a second run
                // releases nothing.
                PinnedItem registration = (PinnedItem) obj;
                registration.cancelled = true;
                registration.pinCount = 0;
                registration.owner.entries.remove(registration);
                PinnedItem registration2 = registration.pinnedParent;
                if (registration2 != null) {
                    registration2.release();
                }
                registration.pinnedParent = null;
                return;
            }
            case 12: {
                RefCounted refCounted = (RefCounted) obj;
                // The decrement is clamped at zero: 2 becomes 1 with nothing more, 1 becomes 0 and
                // detaches and flushes cookies, and 0 stays 0 but detaches and flushes again.
                int i3 = refCounted.refCount;
                int max2 = Math.max(0, i3 - 1);
                refCounted.refCount = max2;
                if (max2 == 0) {
                    refCounted.detach(null);
                    TwitchCookies.flushCookies();
                }
                return;
            }
            case 13: {
                PointsViewModel pointsViewModel = (PointsViewModel) obj;
                // Clears the pending flag and cancels the running refresh job, then marks each
                // tracked channel's moderation channel with 90.0 and "hub" before replacing the id
                // list with rz0.m.
                pointsViewModel.refreshPending = false;
                Job pendingResult = pointsViewModel.refreshJob;
                if (pendingResult != null) {
                    pendingResult.cancel(null);
                }
                pointsViewModel.refreshJob = null;
                for (String str2 : (List<String>) pointsViewModel.channelIds) {
                    HashMap statusMap = ModerationChannel.statusMap;
                    ModerationChannels.forChannel(str2).withStatusMap(90.0, "hub");
                }
                pointsViewModel.channelIds = rz0.m;
                return;
            }
            case 14:
                // Removes this entry from the static shared collection.
                TrackedEntries.entries.remove((TrackedEntry) obj);
                return;
            case 15:
                MessageRegistry.entries.remove((String) obj);
                return;
            case 16: {
                ModerationChannel moderationChannel = (ModerationChannel) obj;
                HashMap statusMap = ModerationChannel.statusMap;
                moderationChannel.withStatusMap(3.0, "screen");
                return;
            }
            case 17:
                // Drops the disposable from the shared DispatchTask3 container registry.
                DispatchTask3.container.registry.remove((Disposable) obj);
                return;
            case 18: {
                ResumableList range = (ResumableList) obj;
                // Clears the list and then publishes false, so observers of resumed see the
                // cleared state.
                range.clear();
                range.resumed.setValue(Boolean.FALSE);
                return;
            }
            case 19:
                DispatchTask3.container.registry.remove((ActionCallback) obj);
                return;
            case 20: {
                tq2 stateFlow = (tq2) obj;
                // Writes null only when a token is present, so an already empty flow gets no
                // redundant update.
                if ((Token) stateFlow.getValue() != null) {
                    stateFlow.setValue(null);
                }
                return;
            }
            case 21:
                ((DrawOwner) obj).clear();
                return;
            case 22:
                ((View) obj).setKeepScreenOn(false);
                return;
            default: {
                // Only the default case checks its target for null; a null target skips the clear.
                ModelHolder modelHolder = (ModelHolder) obj;
                if (modelHolder != null) {
                    ((Lazies) modelHolder.lazy).clear();
                }
                return;
            }
        }
    }
}
