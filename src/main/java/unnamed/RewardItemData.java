package unnamed;

import java.util.Objects;

/**
 * A channel-points reward as the rewards sheet shows it: id, title, the prompt shown above the input,
 * its cost, whether it can be redeemed now, whether it needs text from the viewer, its background
 * colour ("#RRGGBB") and image.
 */
public final class RewardItemData {
    public final String id;
    public final String title;
    public final String prompt;
    public final int cost;
    public final boolean isEnabled;
    public final boolean isUserInputRequired;
    public final String backgroundColor;
    public final String imageUrl;

    public RewardItemData(String id, String title, String prompt, int cost, boolean isEnabled, boolean isUserInputRequired,
            String backgroundColor, String imageUrl) {
        this.id = id;
        this.title = title;
        this.prompt = prompt;
        this.cost = cost;
        this.isEnabled = isEnabled;
        this.isUserInputRequired = isUserInputRequired;
        this.backgroundColor = backgroundColor;
        this.imageUrl = imageUrl;
    }

    // Compared by value, so a reloaded but unchanged reward does not recompose its card.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RewardItemData)) {
            return false;
        }
        RewardItemData that = (RewardItemData) other;
        return cost == that.cost && isEnabled == that.isEnabled && isUserInputRequired == that.isUserInputRequired
                && Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(prompt, that.prompt)
                && Objects.equals(backgroundColor, that.backgroundColor) && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, prompt, cost, isEnabled, isUserInputRequired, backgroundColor, imageUrl);
    }
}
