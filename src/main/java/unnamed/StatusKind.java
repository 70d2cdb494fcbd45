package unnamed;

/** How an upload status reads: in progress or neutral, finished well, or failed. */
public enum StatusKind {
    normal,
    ok,
    error
}
