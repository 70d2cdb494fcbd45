// Stand-in for the click handler of a track row in Media3 UI's track lists: that track becomes the
// one override of its type, its type is turned on, and the settings popup closes.
package unnamed;

import android.view.View;

public final class TrackClickListener implements View.OnClickListener {
    public final TrackSelectionAdapter adapter;
    public final PlayerEngine player;
    public final TrackGroupData trackGroup;
    public final TrackEntry track;

    public TrackClickListener(TrackSelectionAdapter adapter, PlayerEngine player, TrackGroupData trackGroup, TrackEntry track) {
        this.adapter = adapter;
        this.player = player;
        this.trackGroup = trackGroup;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        TrackParametersBuilder builder = new TrackParametersBuilder(player.trackParameters);
        // setOverrideForType: other groups of this type lose their overrides.
        builder.overrides.values().removeIf(override -> override.group.type == trackGroup.type);
        builder.addOverride(new TrackOverride(trackGroup, ImmutableSeq.of(track.trackIndex)));
        builder.setTrackTypeDisabled(trackGroup.type, false);
        player.setTrackParameters(builder.build());
        adapter.owner.popupWindow.dismiss();
    }
}
