package unnamed;

import java.util.ArrayList;

/** Rewards shown under one button: one is redeemed at once, more open the picker. */
public final class RewardGroup {
    public final ArrayList<RewardItemData> items;

    public RewardGroup(ArrayList<RewardItemData> items) {
        this.items = items;
    }
}
