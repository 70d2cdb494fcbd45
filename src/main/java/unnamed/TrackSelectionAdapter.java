/*
 * Adapter for a track list in the player controls. Row 0 is a fixed entry, Auto for type 0 and
 * None for other types, and rows from 1 on show the entries in items. setTracks replaces items and
 * updates the subtitle button's icon. The bind methods read the current selection from the owner's
 * trackSelector and bind nothing while it is null. Row clicks go to listeners built with this
 * adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnonex.plus.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends ItemAdapter {
    public final byte type;
    public final PlayerControlsView owner;
    public final PlayerControlsView ownerView;
    /**
     * Holds TrackEntry values; because of the leading row, a row's list index is its position
     * minus 1.
     */
    public List items = new ArrayList<>();

    public TrackSelectionAdapter(PlayerControlsView owner, byte type) {
        super();
        this.type = type;
        this.owner = owner;
        this.ownerView = owner;
    }

    private final void noop(String value) {
    }

    @Override
    public final int getItemCount() {
        // An empty list shows no rows at all, not even the leading row; otherwise there is one
        // extra row, so 3 tracks give 4 rows.
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (this.type) {
            case 1:
                this.bindItem((TrackViewHolder) holder, position);
                return;
            default:
                this.bindItem((TrackViewHolder) holder, position);
                return;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(this.ownerView.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new TrackViewHolder(view);
    }

    /**
     * True if the group of any listed track has an override; the check is made per group, not per
     * track.
     */
    public final boolean hasSelectedTrack(TrackSelectionOptions parameters) {
        for (int i = 0; i < this.items.size(); i++) {
            TrackGroupData mediaTrackGroup = ((TrackEntry) this.items.get(i)).group.group;
            if (parameters.overrides.containsKey(mediaTrackGroup)) {
                return true;
            }
        }

        return false;
    }

    /**
     * trackSelections must be an ImmutableSeq, or the casts fail. The subtitle button shows
     * "on" if any track is selected and may be null. Items are replaced without notifying the
     * adapter.
     */
    public final void setTracks(List trackSelections) {
        PlayerControlsView owner = this.owner;
        ImageView subtitleButton = owner.subtitleButton;
        boolean anySelected = false;

        for (int i = 0; i < ((ImmutableSeq) trackSelections).size(); i++) {
            TrackEntry trackSelection = (TrackEntry) ((ImmutableSeq) trackSelections).get(i);
            if (trackSelection.group.selected[trackSelection.trackIndex]) {
                anySelected = true;
                break;
            }
        }

        if (subtitleButton != null) {
            subtitleButton.setImageDrawable(anySelected ? owner.subtitleOnIcon : owner.subtitleOffIcon);
            subtitleButton.setContentDescription(anySelected ? owner.subtitleOnDescription : owner.subtitleOffDescription);
        }

        this.items = trackSelections;
    }

    public final void bindItem(TrackViewHolder holder, int position) {
        switch (this.type) {
            case 1:
                this.bindTrackItem(holder, position);
                // For type 1, track rows then get their check mark from the selected flag alone,
                // replacing the override-based mark from bindTrackItem; row 0 keeps its None mark.
                if (position > 0) {
                    TrackEntry trackSelection = (TrackEntry) this.items.get(position - 1);
                    holder.checkView.setVisibility(trackSelection.group.selected[trackSelection.trackIndex] ? 0 : 4);
                }
                return;
            default:
                this.bindTrackItem(holder, position);
                return;
        }
    }

    public final void bindTrackItem(TrackViewHolder holder, int position) {
        PlayerEngine trackSelector = this.ownerView.trackSelector;
        if (trackSelector == null) {
            return;
        }

        if (position == 0) {
            switch (this.type) {
                case 0: {
                    // Visibility 0 and 4 are VISIBLE and INVISIBLE, so an unchecked row keeps the
                    // space of its check mark.
                    holder.textView.setText(R.string.exo_track_selection_auto);
                    PlayerEngine ownerSelector = this.owner.trackSelector;
                    // Auto is checked when no listed group has an override.
                    boolean isAutoSelectionOn = !this.hasSelectedTrack(ownerSelector.trackParameters());
                    holder.checkView.setVisibility(isAutoSelectionOn ? 0 : 4);
                    holder.itemView.setOnClickListener(new AdapterClickListener(this, (byte) 2));
                    break;
                }
                default: {
                    holder.textView.setText(R.string.exo_track_selection_none);
                    // None is checked when no listed track has its selected flag set.
                    boolean noneSelected = true;
                    for (int i = 0; i < this.items.size(); i++) {
                        TrackEntry entry = (TrackEntry) this.items.get(i);
                        if (entry.group.selected[entry.trackIndex]) {
                            noneSelected = false;
                            break;
                        }
                    }
                    holder.checkView.setVisibility(noneSelected ? 0 : 4);
                    holder.itemView.setOnClickListener(new AdapterClickListener(this, (byte) 4));
                    break;
                }
            }
            return;
        }

        TrackEntry trackSelection = (TrackEntry) this.items.get(position - 1);
        TrackGroupData trackGroup = trackSelection.group.group;
        boolean isTrackOverride;
        // A track row is checked only when its group has an override and the track's own selected
        // flag is set.
        if (trackSelector.trackParameters().overrides.get(trackGroup) != null) {
            isTrackOverride = trackSelection.group.selected[trackSelection.trackIndex];
        } else {
            isTrackOverride = false;
        }

        holder.textView.setText(trackSelection.name);
        holder.checkView.setVisibility(isTrackOverride ? 0 : 4);
        // A new listener is made on each bind, carrying the selector, the group and the entry of
        // this row.
        holder.itemView.setOnClickListener(new TrackClickListener(this, trackSelector, trackGroup, trackSelection));
    }
}
