package unnamed;

/** A tile of a grid: its picture and the title under it. */
public final class TileModel {
    public final String title;
    public final String imageUrl;

    public TileModel(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
