package unnamed;

/** A header line in the emote picker's list: the section's title and its id ("fav", "found", ...). */
public final class SectionHeader {
    public final String title;
    public final String id;

    public SectionHeader(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
