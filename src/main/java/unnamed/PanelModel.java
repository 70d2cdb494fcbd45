package unnamed;

/** What a side panel shows: its title. */
public final class PanelModel {
    public final String title;

    public PanelModel(String title) {
        this.title = title;
    }
}
