package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.channels.ChannelKt;

/** The filter rules in their order, and the channel (s) its listeners are told of changes on. */
public final class RuleListModel {
    public final ArrayList<FilterRule> rules = new ArrayList<>();
    public final qv s = new qv(ChannelKt.Channel(-1, null, null));

    /** Puts the rule at position (at the end when position is past it). */
    public void l(int position, FilterRule rule) {
        this.rules.add(Math.min(Math.max(position, 0), this.rules.size()), rule);
    }
}
