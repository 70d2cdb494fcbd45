package unnamed;

/** A card of a list: its title and the line under it. */
public final class CardModel {
    public final String title;
    public final String subtitle;

    public CardModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
