package unnamed;

/** Something whose content is reloaded when a posted refresh runs. */
public interface Refresher {
    void refresh();
}
