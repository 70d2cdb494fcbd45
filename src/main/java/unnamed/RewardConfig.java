package unnamed;

/** How a reward card looks: its background colour (packed). */
public final class RewardConfig {
    public final long color;

    public RewardConfig(long color) {
        this.color = color;
    }
}
