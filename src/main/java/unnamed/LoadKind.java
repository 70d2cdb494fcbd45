package unnamed;

/** What a chat room loads whose failure is reported. */
public enum LoadKind {
    history
}
