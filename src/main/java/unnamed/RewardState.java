package unnamed;

/** A channel reward as its card shows it: the title and what it costs in points. */
public final class RewardState {
    public final String title;
    public final int cost;

    public RewardState(String title, int cost) {
        this.title = title;
        this.cost = cost;
    }
}
