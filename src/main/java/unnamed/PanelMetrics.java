package unnamed;

/** The measured top bar of the follow screen: its height caps the search panel's height. */
public final class PanelMetrics {
    public final float height;

    public PanelMetrics(float height) {
        this.height = height;
    }
}
