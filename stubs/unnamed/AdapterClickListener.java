// Stand-in for the click handlers of Media3 UI's track lists on their fixed first row: kind 2 is the
// audio list's "Auto" (no audio override, audio on), kind 4 the text list's "None" (text off).
// Either closes the settings popup.
package unnamed;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    // Media3's C.TRACK_TYPE_AUDIO and C.TRACK_TYPE_TEXT.
    static final int TRACK_TYPE_AUDIO = 1;
    static final int TRACK_TYPE_TEXT = 3;

    public final TrackSelectionAdapter adapter;
    public final byte kind;

    public AdapterClickListener(TrackSelectionAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlsView controls = adapter.owner;
        PlayerEngine player = controls.trackSelector;
        if (player == null) {
            return;
        }
        TrackParametersBuilder builder = new TrackParametersBuilder(player.trackParameters);
        if (kind == 2) {
            builder.overrides.values().removeIf(override -> override.group.type == TRACK_TYPE_AUDIO);
            builder.setTrackTypeDisabled(TRACK_TYPE_AUDIO, false);
        } else {
            builder.setTrackTypeDisabled(TRACK_TYPE_TEXT, true);
        }
        player.setTrackParameters(builder.build());
        controls.popupWindow.dismiss();
    }
}
