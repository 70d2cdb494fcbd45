package unnamed;

import java.util.List;

/** The viewer's channel points in one channel: the balance, the channel's points icon and its rewards. */
public final class PointsSummary {
    public final int balance;
    public final String iconUrl;
    public final List<RewardItemData> rewards;

    public PointsSummary(int balance, String iconUrl, List<RewardItemData> rewards) {
        this.balance = balance;
        this.iconUrl = iconUrl;
        this.rewards = rewards;
    }
}
