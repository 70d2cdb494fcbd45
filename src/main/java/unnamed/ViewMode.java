package unnamed;

/** The view mode a screen starts in. */
public enum ViewMode {
    defaultMode
}
