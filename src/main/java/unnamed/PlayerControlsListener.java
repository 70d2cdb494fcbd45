/*
 * Connects a PlayerControlsView to its player. onClick maps each button to a player action, and
 * most actions first check that the player reports the matching command as available. onDismiss
 * restarts auto-hide after a settings popup closes, if the view wants its bars hidden. onEvents
 * refreshes only the parts of the view whose event codes appear in the incoming flag set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlsListener implements PlaybackEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlsView host;

    public PlayerControlsListener(PlayerControlsView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlsView parent = this.host;
        ImageView subtitleButton = parent.subtitleButton;
        View audioTrackButton = parent.audioTrackButton;
        View speedButton = parent.speedButton;
        View settingsButton = parent.settingsButton;
        ControlsVisibilityManager visManager = parent.visibilityManager;
        PlayerWrapper cvm = parent.player;
        // With no player attached, a click is ignored entirely, and even the auto-hide timer is
        // not restarted.
        if (cvm == null) {
            return;
        }
        // Any click with a player present pushes back auto-hide before the button is matched.
        visManager.scheduleAutoHide();
        if (parent.nextButton == view) {
            if (cvm.isCommandAvailable(9)) {
                cvm.seekToNext();
            }
        } else if (parent.previousButton == view) {
            if (cvm.isCommandAvailable(7)) {
                cvm.seekToPrevious();
            }
        } else if (parent.fastForwardButton == view) {
            // Fast-forward is skipped both when the playback state is 4 and when command 12 is
            // unavailable.
            if (cvm.getPlaybackState() == 4 || !cvm.isCommandAvailable(12)) {
                return;
            }
            cvm.seekForward();
        } else if (parent.rewindButton == view) {
            if (cvm.isCommandAvailable(11)) {
                cvm.seekBack();
            }
        } else if (parent.playPauseButton == view) {
            // shouldShowPlayButton picks the action. If the play button is showing,
            // handlePlayButton runs; otherwise the player is paused when command 1 allows it.
            if (MathUtil.shouldShowPlayButton(cvm, parent.showPlayButtonIfSuppressed)) {
                MathUtil.handlePlayButton(cvm);
            } else if (cvm.isCommandAvailable(1)) {
                cvm.pause();
            }
        } else if (parent.repeatToggleButton == view) {
            if (cvm.isCommandAvailable(15)) {
                int mode = cvm.getRepeatMode();
                int enabledModes = parent.repeatToggleModes;
                // Advance to the next repeat mode that is enabled; mode 0 is always allowed
                for (int offset = 1; offset <= 2; offset++) {
                    int next = (mode + offset) % 3;
                    if (next == 0 || (next != 1 ? next == 2 && (enabledModes & 2) != 0 : (enabledModes & 1) != 0)) {
                        mode = next;
                        break;
                    }
                }
                cvm.setRepeatMode(mode);
            }
        } else if (parent.shuffleButton == view) {
            if (cvm.isCommandAvailable(14)) {
                cvm.setShuffleModeEnabled(!cvm.getShuffleModeEnabled());
            }
        } else if (settingsButton == view) {
            // Each settings-style button cancels auto-hide while its popup is open. onDismiss
            // below schedules it again.
            visManager.cancelHideCallbacks();
            parent.showSettingsWindow(parent.settingsAdapter, settingsButton);
        } else if (speedButton == view) {
            visManager.cancelHideCallbacks();
            parent.showSettingsWindow(parent.speedAdapter, speedButton);
        } else if (audioTrackButton == view) {
            visManager.cancelHideCallbacks();
            parent.showSettingsWindow(parent.audioTrackAdapter, audioTrackButton);
        } else if (subtitleButton == view) {
            visManager.cancelHideCallbacks();
            parent.showSettingsWindow(parent.subtitleAdapter, subtitleButton);
        }
    }

    @Override
    public final void onDismiss() {
        if (this.host.needToHideBars) {
            this.host.visibilityManager.scheduleAutoHide();
        }
    }

    @Override
    public final void onEvents(PlayerEvents playerInfoBundle) {
        FlagSet eventData = playerInfoBundle.flags;
        // Code 13 is in every group below, so an event carrying it refreshes all eight parts of
        // the view.
        int[] playStateEvents = {4, 5, 13};
        boolean acceptsCmds = eventData.containsAny(playStateEvents);
        PlayerControlsView v = this.host;

        if (acceptsCmds) {
            v.updatePlayPauseButton();
        }
        if (eventData.containsAny(4, 5, 7, 13)) {
            v.updateProgress();
        }
        if (eventData.containsAny(8, 13)) {
            v.updateRepeatModeButton();
        }
        if (eventData.containsAny(9, 13)) {
            v.updateShuffleButton();
        }
        if (eventData.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            v.updateNavigation();
        }
        if (eventData.containsAny(11, 0, 13)) {
            v.updateTimeline();
        }
        if (eventData.containsAny(12, 13)) {
            v.updatePlaybackSpeedList();
        }
        if (eventData.containsAny(2, 13)) {
            v.updateTrackLists();
        }
    }
}
