package unnamed;

/** The tab the photo picker opens on. */
public enum PickerTab {
    DEFAULT
}
